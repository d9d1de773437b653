package ads.bridge;

import java.util.ArrayList;

public final class MetaValueResolver implements MethodInvoker {
    public final AdParamsHolder source;

    public MetaValueResolver(AdParamsHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) args.get(0);
        String key = (String) args.get(1);
        return ad.getMeta(key);
    }
}
