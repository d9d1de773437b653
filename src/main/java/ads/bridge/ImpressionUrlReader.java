package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class ImpressionUrlReader implements MethodInvoker {
    public final ApsHolder source;

    public ImpressionUrlReader(ApsHolder source) {
        this.source = source;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate callback) {
        DTBAdResponse dTBAdResponse = (DTBAdResponse) args.get(0);
        source.getClass();
        return dTBAdResponse.getImpressionUrl();
    }
}
