package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class PackageNameResolver implements MethodInvoker {
    public final AdTypeSource helper;

    public PackageNameResolver(AdTypeSource adTypeSource) {
        this.helper = adTypeSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate funcScope) {
        CampaignEx campaign = (CampaignEx) arrayList.get(0);
        this.helper.getClass();
        return campaign.getPackageName();
    }
}
