package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeDataGetter implements MethodInvoker {

    public final AdParamsHolder owner;

    public CreativeDataGetter(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        CreativeParams params = (CreativeParams) args.get(0);
        this.owner.getClass();
        return params.getCreativeData();
    }
}
