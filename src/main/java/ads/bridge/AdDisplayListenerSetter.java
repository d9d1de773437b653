package ads.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

public final class AdDisplayListenerSetter implements MethodInvoker {
    public final AdTypeSource2 source;

    public AdDisplayListenerSetter(AdTypeSource2 source) {
        this.source = source;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate callback) {
        AdViewController adViewController = (AdViewController) args.get(0);
        AppLovinAdDisplayListener appLovinAdDisplayListener = (AppLovinAdDisplayListener) args.get(1);
        source.getClass();
        adViewController.setAdDisplayListener(appLovinAdDisplayListener);
        return null;
    }
}
