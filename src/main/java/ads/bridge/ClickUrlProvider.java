package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlProvider implements MethodInvoker {

    public final AdTypeSource owner;

    public ClickUrlProvider(AdTypeSource adTypeSource) {
        this.owner = adTypeSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        owner.getClass();
        return campaignEx.getClickURL();
    }
}
