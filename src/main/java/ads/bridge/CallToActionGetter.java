package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class CallToActionGetter implements MethodInvoker {
    public final AdViewOwner owner;

    public CallToActionGetter(AdViewOwner adViewOwner) {
        this.owner = adViewOwner;
    }

    @Override
    public final Object invoke(ArrayList arguments, ProviderDelegate _delegate) {
        this.owner.getClass();
        UnifiedNativeAdView adView = (UnifiedNativeAdView)BridgeBase.argAt(arguments, 0, UnifiedNativeAdView.class);
        return adView.getCallToActionView();
    }
}
