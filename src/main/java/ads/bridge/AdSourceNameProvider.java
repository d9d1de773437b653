package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

public final class AdSourceNameProvider implements MethodInvoker {

    public final GoogleMobileAdsAdapter provider;

    public AdSourceNameProvider(GoogleMobileAdsAdapter provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        provider.getClass();
        final AdSourceResponseInfo adSource = (AdSourceResponseInfo) BridgeBase
                .getArg(args,
                        0x00,
                        AdSourceResponseInfo.class);
        return adSource.getName();
    }
}
