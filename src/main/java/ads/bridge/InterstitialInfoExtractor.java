package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialInfoExtractor implements MethodInvoker {
    public final InterstitialSource owner;

    public InterstitialInfoExtractor(InterstitialSource interstitialSource) {
        this.owner = interstitialSource;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        InterstitialAd interstitialAd = (InterstitialAd) arrayList.get(0);
        this.owner.getClass();
        return interstitialAd.getInfo();
    }
}
