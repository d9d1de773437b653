package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingMapFunction implements MethodInvoker {
    public final ApsHolder delegate;

    public RenderingMapFunction(ApsHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        DTBAdResponse response = (DTBAdResponse) arrayList.get(0);
        return response.getRenderingMap();
    }
}
