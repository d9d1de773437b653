package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class LocationMapper implements MethodInvoker {

    public final ChartboostAdapter owner;

    public LocationMapper(ChartboostAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        CBInPlay inPlay = (CBInPlay) args.get(0);
        return inPlay.getLocation();
    }
}
