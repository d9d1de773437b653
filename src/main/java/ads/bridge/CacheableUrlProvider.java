package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CacheableUrlProvider implements MethodInvoker {

    public final AppNodeSource holder;

    public CacheableUrlProvider(AppNodeSource holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate caller) {
        AdPayload.CacheableReplacement cachedPayload = (AdPayload.CacheableReplacement) args.get(0);
        holder.getClass();

        return cachedPayload.getUrl();
    }

}
