package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsEndCardExtractor implements MethodInvoker {
    public final AdParamsHolder delegate;

    public AdParamsEndCardExtractor(AdParamsHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate context) {
        AdParams adParams = (AdParams) args.get(0);
        return adParams.getEndCardUrlList();
    }
}
