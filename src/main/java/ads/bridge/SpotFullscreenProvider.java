package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SpotFullscreenProvider implements MethodInvoker {

    public final SpotHolder owner;

    public SpotFullscreenProvider(SpotHolder spotHolder) {
        this.owner = spotHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) arrayList.get(0);
        owner.getClass();
        return inneractiveAdSpot.getAdContent().isFullscreenAd();
    }
}
