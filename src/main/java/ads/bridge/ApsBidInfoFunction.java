package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsBidInfoFunction implements MethodInvoker {
    public final ApsHolder owner;

    public ApsBidInfoFunction(ApsHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        ApsAd ad = (ApsAd) list.get(0);
        owner.getClass();
        return ad.getBidInfo();
    }
}
