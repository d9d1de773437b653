package ads.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BannerListenerFunction implements MethodInvoker {
    public final AdHolder delegate;

    public BannerListenerFunction(AdHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        BannerView view = (BannerView) arrayList.get(0);
        BannerListener listener = (BannerListener) arrayList.get(1);
        view.setListener(listener);
        return null;
    }
}
