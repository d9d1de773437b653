package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class TapjoyHttpResponseFunction implements MethodInvoker {
    public final PlacementSource owner;

    public TapjoyHttpResponseFunction(PlacementSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        TJPlacementData data = (TJPlacementData) list.get(0);
        owner.getClass();
        return data.getHttpResponse();
    }
}
