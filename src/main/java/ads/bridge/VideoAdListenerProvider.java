package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class VideoAdListenerProvider implements MethodInvoker {

    public final AwesomeAdsAdapter wrapped;

    public VideoAdListenerProvider(AwesomeAdsAdapter wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        wrapped.getClass();
        return SAVideoAd.getListener();
    }
}
