package ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class TrafficUrlsProvider implements MethodInvoker {

    public final TrafficHolder wrapped;

    public TrafficUrlsProvider(TrafficHolder wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        final TrafficHolder provider = wrapped;
        final WebTrafficObject traffic = (WebTrafficObject) args.get(0);
        provider.getClass();
        return traffic.urls;
    }
}
