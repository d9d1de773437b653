package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksGetter implements MethodInvoker {
    public final AdParamsHolder owner;

    public VideoClicksGetter(AdParamsHolder adParamsHolder) {
        this.owner = adParamsHolder;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AdParams adParams = (AdParams) args.get(0);
        this.owner.getClass();
        return adParams.getVideoClicks();
    }
}
