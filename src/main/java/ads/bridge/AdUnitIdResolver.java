package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdUnitIdResolver implements MethodInvoker {
    public final AdViewOwner source;

    public AdUnitIdResolver(AdViewOwner source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        Class<PublisherAdView> type = PublisherAdView.class;
        PublisherAdView adView = (PublisherAdView) BridgeBase.getArgument(args, 0, type);
        return adView.getAdUnitId();
    }
}
