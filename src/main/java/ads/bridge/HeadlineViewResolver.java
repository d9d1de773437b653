package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class HeadlineViewResolver implements MethodInvoker {
    public final AdViewOwner owner;

    public HeadlineViewResolver(AdViewOwner owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList targets, ProviderDelegate delegate) {
        this.owner.getClass();
        return ((NativeContentAdView) BridgeBase.getArgument(targets, 0, NativeContentAdView.class)).getHeadlineView();
    }
}
