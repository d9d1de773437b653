package ads.bridge;

import java.util.ArrayList;

public final class AdBeaconsFunction implements MethodInvoker {
    public final AdParamsHolder adapter;

    public AdBeaconsFunction(final AdParamsHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate provider_Delegate) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad)list.get(0);
        String key = (String)list.get(1);
        adapter.getClass();
        return ad.getBeacons(key);
    }
}
