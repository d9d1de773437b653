package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsPricePointGetter implements MethodInvoker {
    public final ApsHolder source;

    public ApsPricePointGetter(ApsHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        ApsAd apsAd = (ApsAd) args.get(0);
        this.source.getClass();
        return apsAd.getPricePoint();
    }
}
