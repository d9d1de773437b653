package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

/**
 * Returns a publisher ad view's ad size.
 */
public final class AdSizeMapper implements MethodInvoker {

    public final AdViewOwner owner;

    public AdSizeMapper(AdViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate module) {
        Class<PublisherAdView> viewClass = PublisherAdView.class;

        return ((PublisherAdView) BridgeBase.argAs(args, 0, viewClass)).getAdSize();
    }
}
