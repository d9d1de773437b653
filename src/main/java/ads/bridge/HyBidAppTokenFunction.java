package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAppTokenFunction implements MethodInvoker {
    public final AdParamsHolder owner;

    public HyBidAppTokenFunction(AdParamsHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        owner.getClass();
        return HyBid.getAppToken();
    }
}
