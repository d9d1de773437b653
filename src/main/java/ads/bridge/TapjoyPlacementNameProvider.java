package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TapjoyPlacementNameProvider implements MethodInvoker {
    public final PlacementSource adapter;

    public TapjoyPlacementNameProvider(PlacementSource placementSource) {
        this.adapter = placementSource;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate ruleInstance) {
        TJPlacement tJPlacement = (TJPlacement) args2.get(0);
        this.adapter.getClass();
        return tJPlacement.getName();
    }
}
