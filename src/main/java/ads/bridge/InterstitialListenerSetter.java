package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements MethodInvoker {
    public final InterstitialSource owner;

    public InterstitialListenerSetter(InterstitialSource interstitialSource) {
        this.owner = interstitialSource;
    }

    @Override
    public final Object invoke(ArrayList arguments, ProviderDelegate _delegate) {
        InterstitialAd interstitialAd = (InterstitialAd)arguments.get(0);
        InterstitialAdEventListener listener = (InterstitialAdEventListener)arguments.get(1);
        this.owner.getClass();
        interstitialAd.setAdEventListener(listener);
        return null;
    }
}
