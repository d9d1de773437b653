package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinZoneIdFunction implements MethodInvoker {
    public final AdTypeSource2 owner;

    public AppLovinZoneIdFunction(AdTypeSource2 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        AppLovinAd ad = (AppLovinAd) list.get(0);
        owner.getClass();
        return ad.getZoneId();
    }
}
