package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdViewListenerGetter implements MethodInvoker
{
    public final AdViewOwner owner;

    public PublisherAdViewListenerGetter(final AdViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        return ((PublisherAdView) BridgeBase.getArgument(list, 0, PublisherAdView.class)).getAdListener();
    }
}
