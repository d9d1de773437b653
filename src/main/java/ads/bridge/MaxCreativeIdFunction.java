package ads.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class MaxCreativeIdFunction implements MethodInvoker {
    public final AdTypeSource2 source;

    public MaxCreativeIdFunction(AdTypeSource2 source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        MaxAd maxAd = (MaxAd) args.get(0);
        this.source.getClass();
        return maxAd.getCreativeId();
    }
}
