package ads.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class BannerListenerSetter4 implements MethodInvoker {
    public final InterstitialSource source;

    public BannerListenerSetter4(InterstitialSource interstitialSource) {
        this.source = interstitialSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        BannerAdView bannerAdView = (BannerAdView) arrayList.get(0);
        BannerAdEventListener bannerAdEventListener = (BannerAdEventListener) arrayList.get(1);
        this.source.getClass();
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        return null;
    }
}
