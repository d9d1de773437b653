package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class InneractiveContentExtractor implements MethodInvoker {
    public final SpotHolder delegate;

    public InneractiveContentExtractor(SpotHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return spot.getAdContent();
    }
}
