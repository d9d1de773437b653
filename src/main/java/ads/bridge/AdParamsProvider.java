package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsProvider implements MethodInvoker {

    public final AdParamsHolder wrapped;

    public AdParamsProvider(AdParamsHolder wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AdParams params = (AdParams) args.get(0x00);
        wrapped.getClass();
        return params.getAdParams();
    }
}
