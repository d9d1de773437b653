package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerSetter implements MethodInvoker {

    public final AdParamsHolder owner;

    public VideoAdListenerSetter(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        VideoAd videoAd = (VideoAd) args.get(0);
        VideoAdListener listener = (VideoAdListener) args.get(1);
        this.owner.getClass();
        videoAd.setAdListener(listener);
        return null;
    }
}
