package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BannerFunction implements MethodInvoker {
    public final AdHolder delegate;

    public BannerFunction(AdHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        Ad.Display display = (Ad.Display) arrayList.get(0);
        return display.getBanner();
    }
}
