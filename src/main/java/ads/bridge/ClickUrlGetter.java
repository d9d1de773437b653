package ads.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

public final class ClickUrlGetter implements MethodInvoker {
    public final TrafficHolder owner;

    public ClickUrlGetter(TrafficHolder trafficHolder) {this.owner = trafficHolder;}

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate target) {
        OfferCacheEntity offerCacheEntity = (OfferCacheEntity) args.get(0);
        owner.getClass();
        return offerCacheEntity.clickThroughUrl;
    }
}
