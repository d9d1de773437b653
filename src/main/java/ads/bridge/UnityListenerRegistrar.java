package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRegistrar implements MethodInvoker {

    public final UnityInitTask owner;

    public UnityListenerRegistrar(UnityInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        this.owner.getClass();
        UnityAds.addListener(listener);
        return null;
    }
}
