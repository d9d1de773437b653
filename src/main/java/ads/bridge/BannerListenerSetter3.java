package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerListenerSetter3 implements MethodInvoker {

    public final AwesomeAdsAdapter wrapped;

    public BannerListenerSetter3(AwesomeAdsAdapter wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        final SABannerAd bannerAd = (SABannerAd) args.get(0);
        final SAInterface listener = (SAInterface) args.get(1);
        wrapped.getClass();
        bannerAd.setListener(listener);
        return null;
    }
}
