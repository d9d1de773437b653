package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SpotFullscreenProvider implements Executable {

    public final SpotHolder owner;

    public SpotFullscreenProvider(SpotHolder spotHolder) {
        this.owner = spotHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) arrayList.get(0);
        owner.getClass();
        return inneractiveAdSpot.getAdContent().isFullscreenAd();
    }
}
