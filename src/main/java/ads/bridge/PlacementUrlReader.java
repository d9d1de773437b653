package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementUrlReader implements MethodInvoker {
    public final PlacementSource source;

    public PlacementUrlReader(PlacementSource source) {
        this.source = source;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate callback) {
        TJPlacementData tJPlacementData = (TJPlacementData) args.get(0);
        source.getClass();
        return tJPlacementData.getUrl();
    }
}
