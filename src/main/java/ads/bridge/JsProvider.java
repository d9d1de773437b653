package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class JsProvider implements MethodInvoker {

    public final AdParamsHolder source;

    public JsProvider(AdParamsHolder source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate caller) {
        AdData adData = (AdData) args.get(0);
        source.getClass();
        return adData.getJS();
    }

}
