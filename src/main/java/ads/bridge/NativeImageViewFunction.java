package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeImageViewFunction implements MethodInvoker {
    public final AdViewOwner delegate;

    public NativeImageViewFunction(AdViewOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList values, ProviderDelegate data) {
        Class<UnifiedNativeAdView> adViewClass = UnifiedNativeAdView.class;
        return ((UnifiedNativeAdView) BridgeBase.argumentAt(values, 0, adViewClass)).getImageView();
    }
}
