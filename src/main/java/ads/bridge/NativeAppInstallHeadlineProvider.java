package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAppInstallHeadlineProvider implements MethodInvoker {
    public final AdViewOwner owner;

    public NativeAppInstallHeadlineProvider(AdViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        AdViewOwner owner = this.owner;
        owner.getClass();
        NativeAppInstallAdView adView = BridgeBase.getArgument(args, 0, NativeAppInstallAdView.class);
        return adView.getHeadlineView();
    }
}
