package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastWrapperCreativesFunction implements MethodInvoker {
    public final AdParamsHolder owner;

    public VastWrapperCreativesFunction(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        Wrapper wrapper = (Wrapper) list.get(0);
        owner.getClass();
        return wrapper.getCreatives();
    }
}
