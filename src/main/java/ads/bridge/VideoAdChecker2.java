package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class VideoAdChecker2 implements MethodInvoker {
    public final AdTypeSource2 owner;

    public VideoAdChecker2(final AdTypeSource2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        this.owner.getClass();
        return appLovinAd.isVideoAd();
    }
}
