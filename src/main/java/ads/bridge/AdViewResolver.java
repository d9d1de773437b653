package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdViewResolver implements MethodInvoker {
    public final ApsHolder owner;

    public AdViewResolver(ApsHolder owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList targets, ProviderDelegate delegate) {
        ApsAd ad = (ApsAd) targets.get(0);
        this.owner.getClass();
        return ad.getAdView();
    }
}
