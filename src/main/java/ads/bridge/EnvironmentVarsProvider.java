package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class EnvironmentVarsProvider implements MethodInvoker {

    public final AdParamsHolder owner;

    public EnvironmentVarsProvider(AdParamsHolder adParamsHolder) {
        this.owner = adParamsHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        CreativeParams creativeParams = (CreativeParams) arrayList.get(0);
        owner.getClass();
        return creativeParams.getEnvironmentVars();
    }
}
