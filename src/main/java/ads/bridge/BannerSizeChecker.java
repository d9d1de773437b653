package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.ArrayList;

public final class BannerSizeChecker implements MethodInvoker {

    public final AdTypeSource2 wrapped;

    public BannerSizeChecker(AdTypeSource2 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AdTypeSource2 provider = wrapped;
        AppLovinAd ad = (AppLovinAd) args.get(0x00);
        provider.getClass();
        return ad != null && (ad.getSize() == AppLovinAdSize.BANNER || ad.getSize() == AppLovinAdSize.LEADER || ad.getSize() == AppLovinAdSize.MREC);
    }
}
