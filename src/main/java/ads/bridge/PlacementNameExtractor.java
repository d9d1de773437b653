package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class PlacementNameExtractor implements MethodInvoker {
    public final PlacementSource owner;

    public PlacementNameExtractor(PlacementSource placementSource) {
        this.owner = placementSource;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        TJPlacementData tJPlacementData = (TJPlacementData) arrayList.get(0);
        this.owner.getClass();
        return tJPlacementData.getPlacementName();
    }
}
