package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PricePointsResolver implements MethodInvoker {
    public final ApsHolder owner;

    public PricePointsResolver(ApsHolder owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList targets, ProviderDelegate delegate) {
        DTBAdResponse response = (DTBAdResponse) targets.get(0);
        DTBAdSize size = (DTBAdSize) targets.get(1);
        this.owner.getClass();
        return response.getPricePoints(size);
    }
}
