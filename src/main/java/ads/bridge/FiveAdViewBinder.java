package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

public final class FiveAdViewBinder implements MethodInvoker {

    public final Bridge binder;

    public FiveAdViewBinder(Bridge binder) {
        this.binder = binder;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate module) {
        FiveAdInterface adWrapper = (FiveAdInterface) args.get(0);
        FiveAdViewEventListener adListener = (FiveAdViewEventListener) args.get(1);
        adWrapper.setViewEventListener(adListener);
        return null;
    }
}
