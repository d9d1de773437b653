package ads.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class ExtResolver implements MethodInvoker {
    public final GdtSdkBridge source;

    public ExtResolver(GdtSdkBridge source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        UnifiedInterstitialAD ad = (UnifiedInterstitialAD) args.get(0);
        return ad.getExt();
    }
}
