package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbSlotUuidExtractor implements MethodInvoker {
    public final ApsHolder delegate;

    public DtbSlotUuidExtractor(ApsHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate context) {
        DTBAdSize adSize = (DTBAdSize) args.get(0);
        return adSize.getSlotUUID();
    }
}
