package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class ListenerResolver implements MethodInvoker {
    public final Bridge source;

    public ListenerResolver(Bridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        FiveAdInterface ad = (FiveAdInterface) args.get(0);
        return ad.getListener();
    }
}
