package ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class FiveAdAppIdProvider implements MethodInvoker {
    public final Bridge owner;

    public FiveAdAppIdProvider(Bridge owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        Bridge owner = this.owner;
        FiveAdConfig config = (FiveAdConfig) args.get(0);
        owner.getClass();
        return config.appId;
    }
}
