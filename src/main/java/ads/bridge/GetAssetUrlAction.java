package ads.bridge;

import java.util.ArrayList;

public final class GetAssetUrlAction implements MethodInvoker {
    public final AdParamsHolder owner;

    public GetAssetUrlAction(AdParamsHolder adParamsHolder) {
        this.owner = adParamsHolder;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate moduleDelegate) {
        return ((net.pubnative.lite.sdk.models.Ad) arrayList.get(0)).getAssetUrl((String) arrayList.get(1));
    }
}
