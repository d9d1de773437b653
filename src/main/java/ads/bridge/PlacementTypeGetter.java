package ads.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class PlacementTypeGetter implements MethodInvoker {

    public final FairBidInitTask owner;

    public PlacementTypeGetter(FairBidInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        Constants.AdType adType = (Constants.AdType) args.get(0);
        this.owner.getClass();
        return adType.getPlacementType();
    }
}
