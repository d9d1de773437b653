package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class FacebookAdListenerSetter implements MethodInvoker {
    public final FacebookAdapter source;

    public FacebookAdListenerSetter(FacebookAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        AdView adView = (AdView) args.get(0);
        AdListener listener = (AdListener) args.get(1);
        this.source.getClass();
        adView.setAdListener(listener);
        return null;
    }
}
