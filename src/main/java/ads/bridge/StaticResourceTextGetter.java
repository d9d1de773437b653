package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTextGetter implements MethodInvoker
{
    public final AdParamsHolder owner;

    public StaticResourceTextGetter(final AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        return ((StaticResource) list.get(0)).getText();
    }
}
