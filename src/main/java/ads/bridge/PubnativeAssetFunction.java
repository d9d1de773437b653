package ads.bridge;

import java.util.ArrayList;

public final class PubnativeAssetFunction implements MethodInvoker {
    public final AdParamsHolder owner;

    public PubnativeAssetFunction(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) list.get(0);
        String name = (String) list.get(1);
        owner.getClass();
        return ad.getAsset(name);
    }
}
