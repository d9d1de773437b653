package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdRequestFunction implements MethodInvoker {

    public final ApsHolder delegate;

    public ApsAdRequestFunction(ApsHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        ApsAd ad = (ApsAd) arrayList.get(0);
        return ad.getApsAdRequest();
    }
}
