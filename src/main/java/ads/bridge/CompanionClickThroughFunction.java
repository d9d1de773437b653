package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class CompanionClickThroughFunction implements MethodInvoker {
    public final AdParamsHolder delegate;

    public CompanionClickThroughFunction(AdParamsHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        Companion companion = (Companion) arrayList.get(0);
        return companion.getCompanionClickThrough();
    }
}
