package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

/**
 * Sets the load listener given as the second argument on the ad given as the first.
 */
public final class AdLoadListenerFunction implements MethodInvoker {
    public final Bridge delegate;

    public AdLoadListenerFunction(Bridge delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        FiveAdInterface ad = (FiveAdInterface) arrayList.get(0);
        FiveAdLoadListener listener = (FiveAdLoadListener) arrayList.get(1);
        ad.setLoadListener(listener);
        return null;
    }
}
