package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Returns a Mintegral campaign's banner HTML or encoded video URL, depending on mode.
 */
public final class CampaignHtmlMapper implements MethodInvoker {

    public final int mode;
    public final CampaignOwner owner;

    public CampaignHtmlMapper(CampaignOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate module) {
        switch (mode) {
            case 0:
                CampaignEx campaign = (CampaignEx) args.get(0);
                return campaign.getBannerHtml();
            default:
                CampaignEx campaign2 = (CampaignEx) args.get(0);
                return campaign2.getVideoUrlEncode();
        }
    }
}
