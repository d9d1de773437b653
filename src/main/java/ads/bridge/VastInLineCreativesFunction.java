package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class VastInLineCreativesFunction implements MethodInvoker {
    public final AdParamsHolder owner;

    public VastInLineCreativesFunction(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        InLine inLine = (InLine) list.get(0);
        owner.getClass();
        return inLine.getCreatives();
    }
}
