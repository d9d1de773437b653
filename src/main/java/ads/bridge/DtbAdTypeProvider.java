package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbAdTypeProvider implements MethodInvoker {

    public final AdResponseSource owner;

    public DtbAdTypeProvider(AdResponseSource adResponseSource) {
        this.owner = adResponseSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        DTBAdSize dTBAdSize = (DTBAdSize) arrayList.get(0);
        owner.getClass();
        return dTBAdSize.getDTBAdType();
    }
}
