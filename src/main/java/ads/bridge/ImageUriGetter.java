package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class ImageUriGetter implements MethodInvoker {
    public final AdTypeSource2 owner;

    public ImageUriGetter(AdTypeSource2 adTypeSource2) {
        this.owner = adTypeSource2;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) args.get(0);
        this.owner.getClass();
        return appLovinNativeAdImpl.getMainImageUri();
    }
}
