package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdViewListenerSetter implements MethodInvoker {

    public final AdViewOwner wrapped;

    public PublisherAdViewListenerSetter(AdViewOwner wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        wrapped.getClass();
        ((PublisherAdView) BridgeBase.getArg(args, 0,
                PublisherAdView.class)).setAdListener((AdListener) BridgeBase.getArg(args, 1,
                AdListener.class));
        return null;
    }
}
