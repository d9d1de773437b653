package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdSizeGetter implements MethodInvoker {
    public final AdViewOwner owner;

    public AdSizeGetter(AdViewOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(
            ArrayList args,
            ProviderDelegate delegate) {
        owner.getClass();
        AdView adView = (AdView) BridgeBase.getArg(args, 0, AdView.class);
        return adView.getAdSize();
    }
}
