package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemover implements MethodInvoker {
    public final UnityInitTask adapter;

    public UnityListenerRemover(UnityInitTask initTask) {
        this.adapter = initTask;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate expressionScope) {
        IUnityAdsListener iUnityAdsListener = (IUnityAdsListener) args2.get(0);
        this.adapter.getClass();
        UnityAds.removeListener(iUnityAdsListener);
        return null;
    }
}
