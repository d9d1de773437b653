package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsGetter implements MethodInvoker {
    public final AdParamsHolder holder;

    public CompanionAdsGetter(AdParamsHolder adParamsHolder) {
        this.holder = adParamsHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        Creative creative = (Creative) arrayList.get(0);
        this.holder.getClass();
        return creative.getCompanionAds();
    }
}
