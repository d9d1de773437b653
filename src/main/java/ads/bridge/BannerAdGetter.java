package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class BannerAdGetter implements MethodInvoker {
    public final GoogleMobileAdsAdapter owner;

    public BannerAdGetter(GoogleMobileAdsAdapter googleMobileAdsAdapter) {
        this.owner = googleMobileAdsAdapter;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        Class<com.google.android.libraries.ads.mobile.sdk.banner.AdView> cls = com.google.android.libraries.ads.mobile.sdk.banner.AdView.class;
        this.owner.getClass();
        AdView adView = (AdView) LogUtil.argAt(arrayList, 0, cls);
        return adView.getBannerAd();
    }
}
