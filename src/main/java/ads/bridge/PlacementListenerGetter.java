package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementListenerGetter implements Executable {

    public final PlacementSource owner;

    public PlacementListenerGetter(PlacementSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        TJPlacement placement = (TJPlacement) args.get(0);
        this.owner.getClass();
        return placement.getListener();
    }
}
