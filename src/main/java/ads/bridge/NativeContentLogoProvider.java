package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentLogoProvider implements MethodInvoker {
    public final AdViewOwner provider;

    public NativeContentLogoProvider(AdViewOwner provider) {
        this.provider = provider;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        AdViewOwner owner = this.provider;
        owner.getClass();
        NativeContentAdView adView = BridgeBase.getArgument(args, 0, NativeContentAdView.class);
        return adView.getLogoView();
    }
}
