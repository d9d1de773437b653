package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class InneractiveSpotIdProvider implements MethodInvoker {
    public final SpotHolder owner;

    public InneractiveSpotIdProvider(SpotHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        InneractiveAdRequest req = (InneractiveAdRequest) args.get(0);
        owner.getClass();
        return req.getSpotId();
    }
}
