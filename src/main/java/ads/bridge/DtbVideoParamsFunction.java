package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbVideoParamsFunction implements MethodInvoker {
    public final ApsHolder owner;

    public DtbVideoParamsFunction(ApsHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        owner.getClass();
        return response.getDefaultVideoAdsRequestCustomParams();
    }
}
