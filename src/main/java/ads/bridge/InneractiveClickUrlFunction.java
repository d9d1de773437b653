package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class InneractiveClickUrlFunction implements MethodInvoker {
    public final SpotHolder owner;

    public InneractiveClickUrlFunction(SpotHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        InneractiveAdSpot spot = (InneractiveAdSpot) list.get(0);
        owner.getClass();
        return spot.getAdContent().getClickThroughUrl();
    }
}
