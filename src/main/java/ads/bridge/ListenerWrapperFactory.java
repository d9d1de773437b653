package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class ListenerWrapperFactory implements MethodInvoker {

    public final AdParamsHolder owner;

    public ListenerWrapperFactory(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        VideoAdListener listener = (VideoAdListener) args.get(0);
        this.owner.getClass();
        return new VideoAdListenerWrapper(listener);
    }
}
