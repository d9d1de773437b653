package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementVideoGetter implements MethodInvoker {
    public final PlacementSource owner;

    public PlacementVideoGetter(PlacementSource placementSource) {
        this.owner = placementSource;
    }

    @Override
    public final Object invoke(ArrayList arguments, ProviderDelegate _delegate) {
        TJPlacement placement = (TJPlacement)arguments.get(0);
        this.owner.getClass();
        return placement.getVideoListener();
    }
}
