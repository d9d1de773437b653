package ads.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class DtbFetchProvider implements MethodInvoker {

    public final AdResponseSource owner;

    public DtbFetchProvider(AdResponseSource adResponseSource) {
        this.owner = adResponseSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        owner.getClass();
        return DTBFetchFactory.getInstance();
    }
}
