package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Returns a native ad view's icon view, or wraps an ad listener, depending on kind.
 */
public final class NativeViewMapper implements MethodInvoker {

    public final int kind;
    public final AdViewOwner owner;

    public NativeViewMapper(AdViewOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate module) {
        switch (kind) {
            case 0:
                return ((NativeAdView) BridgeBase.argAs(args, 0, NativeAdView.class)).getIconView();
            default:
                return new AdListenerForwarder(
                    Objects.requireNonNull(owner),
                    (AdListener) BridgeBase.argAs(args, 0, AdListener.class),
                    module);
        }
    }
}
