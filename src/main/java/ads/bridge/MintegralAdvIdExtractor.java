package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralAdvIdExtractor implements MethodInvoker {
    public final AdTypeSource owner;

    public MintegralAdvIdExtractor(AdTypeSource adTypeSource) {
        this.owner = adTypeSource;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        this.owner.getClass();
        return campaignEx.getAdvId();
    }
}
