package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class InneractiveContentExtractor implements Executable {
    public final SpotHolder delegate;

    public InneractiveContentExtractor(SpotHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, CallContext context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return spot.getAdContent();
    }
}
