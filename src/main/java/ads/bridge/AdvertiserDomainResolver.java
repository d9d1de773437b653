package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainResolver implements MethodInvoker {
    public final InterstitialHolder owner;

    public AdvertiserDomainResolver(InterstitialHolder owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        this.owner.getClass();
        return impressionData.getAdvertiserDomain();
    }
}
