package ads.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlGetter implements MethodInvoker {
    public final PlacementSource source;

    public LastUrlGetter(PlacementSource placementSource) {
        this.source = placementSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        TJSplitWebView tJSplitWebView = (TJSplitWebView) arrayList.get(0);
        this.source.getClass();
        return tJSplitWebView.getLastUrl();
    }
}
