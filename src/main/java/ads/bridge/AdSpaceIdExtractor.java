package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdExtractor implements MethodInvoker {
    public final AdResponseHolder adapter;

    public AdSpaceIdExtractor(AdResponseHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AdPresenter presenter = (AdPresenter) args.get(0);
        return presenter.getAdSpaceId();
    }
}
