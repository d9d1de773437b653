package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

public final class VastResourceDataGetter implements MethodInvoker
{
    public final AdResponseHolder owner;

    public VastResourceDataGetter(final AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        return ((VastScenarioResourceData) list.get(0)).staticResources;
    }
}
