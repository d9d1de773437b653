package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

public final class VideoListenerSetter implements MethodInvoker {
    public final AdTypeSource2 owner;

    public VideoListenerSetter(AdTypeSource2 adTypeSource2) {
        this.owner = adTypeSource2;
    }

    @Override
    public final Object invoke(ArrayList arguments, ProviderDelegate _delegate) {
        AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog)arguments.get(0);
        AppLovinAdVideoPlaybackListener listener = (AppLovinAdVideoPlaybackListener)arguments.get(1);
        this.owner.getClass();
        dialog.setAdVideoPlaybackListener(listener);
        return null;
    }
}
