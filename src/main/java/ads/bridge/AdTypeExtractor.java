package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AdTypeExtractor implements MethodInvoker {
    public final AdTypeSource2 adapter;

    public AdTypeExtractor(AdTypeSource2 adTypeSource2) {
        this.adapter = adTypeSource2;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);
        this.adapter.getClass();
        return appLovinAd.getType();
    }
}
