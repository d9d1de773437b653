package ads.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter3 implements MethodInvoker {

    public final InterstitialHolder wrapped;

    public InterstitialListenerSetter3(InterstitialHolder wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        final InterstitialListener listener = (InterstitialListener) args
                .get(0x00);
        wrapped.getClass();
        Interstitial.setInterstitialListener(listener);
        return null;
    }
}
