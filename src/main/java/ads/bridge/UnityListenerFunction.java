package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerFunction implements MethodInvoker {

    public final EventSource adapter;

    public UnityListenerFunction(EventSource adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate entry) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        this.adapter.getClass();
        UnityAds.setListener(listener);
        return null;
    }
}
