package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataFieldExtractor implements MethodInvoker {
    public final AdParamsHolder adapter;

    public AdDataFieldExtractor(AdParamsHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AdData adData = (AdData) args.get(0);
        String fieldName = (String) args.get(1);
        return adData.getStringField(fieldName);
    }
}
