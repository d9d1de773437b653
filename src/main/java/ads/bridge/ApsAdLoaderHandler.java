package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdLoaderHandler implements MethodInvoker {
    public final ApsHolder owner;

    public ApsAdLoaderHandler(ApsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        ApsAd apsAd = (ApsAd)args.get(0);
        this.owner.getClass();
        return apsAd.getAdLoader();
    }
}
