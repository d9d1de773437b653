package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class NativeListenerInvoker implements MethodHandler {
    public final AdTypeSource2 state;
    @Override
    public final Object invoke(ArrayList p, CallContext ctx){
        AppLovinNativeAdImpl impl = (AppLovinNativeAdImpl) p.get(0);
        AppLovinNativeAdEventListener listener = (AppLovinNativeAdEventListener)
        p.get(1);
        this.state.getClass();
        impl.setEventListener(listener);
        return null;
    }
    public NativeListenerInvoker(AdTypeSource2 state) {
        this.state = state;
    }
}
