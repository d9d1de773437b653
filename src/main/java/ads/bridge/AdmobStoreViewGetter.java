package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class AdmobStoreViewGetter implements MethodInvoker {
    public final AdViewOwner source;

    public AdmobStoreViewGetter(AdViewOwner source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        this.source.getClass();
        UnifiedNativeAdView adView = (UnifiedNativeAdView) BridgeBase.getArgument(args, 0, UnifiedNativeAdView.class);
        return adView.getStoreView();
    }
}
