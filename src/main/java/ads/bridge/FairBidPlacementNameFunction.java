package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class FairBidPlacementNameFunction implements MethodInvoker {
    public final InterstitialHolder owner;

    public FairBidPlacementNameFunction(InterstitialHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        Placement placement = (Placement) list.get(0);
        owner.getClass();
        return placement.getName();
    }
}
