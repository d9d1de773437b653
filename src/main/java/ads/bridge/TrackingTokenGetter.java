package ads.bridge;

import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class TrackingTokenGetter implements MethodInvoker {
    public final UnityInitTask owner;

    public TrackingTokenGetter(UnityInitTask unityInitTask) { this.owner = unityInitTask;}

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate target) {
        AdObject adObject = (AdObject) args.get(0);
        owner.getClass();
        return adObject.getTrackingToken().toByteArray();
    }
}
