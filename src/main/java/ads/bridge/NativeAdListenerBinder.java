package ads.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

public final class NativeAdListenerBinder implements MethodInvoker {
    public final ImpressionHandler owner;

    public NativeAdListenerBinder(ImpressionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(
            ArrayList args,
            ProviderDelegate delegate) {
        LevelPlayNativeAd native_ =
                (LevelPlayNativeAd) args.get(0);
        LevelPlayNativeAdListener listener =
                (LevelPlayNativeAdListener) args.get(1);
        owner.getClass();
        native_.setListener(listener);
        return null;
    }
}
