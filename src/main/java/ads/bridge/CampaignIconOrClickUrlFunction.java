package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.ArrayList;

// kind 0 returns the icon URL, any other kind the click URL
public final class CampaignIconOrClickUrlFunction implements MethodInvoker {
    public final int kind;
    public final CampaignOwner owner;

    public CampaignIconOrClickUrlFunction(CampaignOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        switch (kind) {
            case 0: {
                Campaign campaign = (CampaignEx) list.get(0);
                owner.getClass();
                return campaign.getIconUrl();
            }
            default: {
                CampaignEx campaignEx = (CampaignEx) list.get(0);
                owner.getClass();
                return campaignEx.getClickURL();
            }
        }
    }
}
