package ads.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class SdkInstanceGetter implements MethodInvoker {
    public final AdTypeSource source;

    public SdkInstanceGetter(AdTypeSource adTypeSource) {
        this.source = adTypeSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        this.source.getClass();
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
