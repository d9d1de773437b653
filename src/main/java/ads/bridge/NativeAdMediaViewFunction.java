package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdMediaViewFunction implements MethodInvoker {
    public final AdViewOwner owner;

    public NativeAdMediaViewFunction(AdViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        Class<UnifiedNativeAdView> type = UnifiedNativeAdView.class;
        owner.getClass();
        return ((UnifiedNativeAdView) BridgeBase.getArg(list, 0, type)).getMediaView();
    }
}
