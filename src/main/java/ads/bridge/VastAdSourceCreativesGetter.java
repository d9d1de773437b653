package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastAdSourceCreativesGetter implements MethodInvoker
{
    public final AdParamsHolder owner;

    public VastAdSourceCreativesGetter(final AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        return ((VastAdSource) list.get(0)).getCreatives();
    }
}
