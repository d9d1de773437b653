package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementListenerGetter implements MethodInvoker {

    public final PlacementSource owner;

    public PlacementListenerGetter(PlacementSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        TJPlacement placement = (TJPlacement) args.get(0);
        this.owner.getClass();
        return placement.getListener();
    }
}
