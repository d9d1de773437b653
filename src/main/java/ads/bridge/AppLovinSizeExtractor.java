package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinSizeExtractor implements MethodInvoker {
    public final AdTypeSource2 adapter;

    public AppLovinSizeExtractor(AdTypeSource2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        return ad.getSize();
    }
}
