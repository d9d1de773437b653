package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

public final class BannerSizeProvider implements MethodInvoker {

    public final GoogleMobileAdsAdapter adapter;

    public BannerSizeProvider(GoogleMobileAdsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList set, ProviderDelegate request) {
        return ((BannerAd) BridgeBase.getArgument(set, 0, BannerAd.class)).getAdSize();
    }

}
