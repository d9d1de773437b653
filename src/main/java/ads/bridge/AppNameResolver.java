package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class AppNameResolver implements MethodInvoker {
    public final ChartboostAdapter source;

    public AppNameResolver(ChartboostAdapter source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        CBInPlay play = (CBInPlay) args.get(0);
        return play.getAppName();
    }
}
