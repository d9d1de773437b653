package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

public final class GetAdSpotAction implements MethodInvoker {
    public final SpotHolder owner;

    public GetAdSpotAction(SpotHolder spotHolder) {
        this.owner = spotHolder;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate moduleDelegate) {
        return ((InneractiveAdViewUnitController) arrayList.get(0)).getAdSpot();
    }
}
