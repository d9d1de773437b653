package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class StarRatingViewGetter implements MethodInvoker
{
    public final AdViewOwner owner;

    public StarRatingViewGetter(final AdViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        return ((UnifiedNativeAdView) BridgeBase.getArgument(list, 0, UnifiedNativeAdView.class)).getStarRatingView();
    }
}
