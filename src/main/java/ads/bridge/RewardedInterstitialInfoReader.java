package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardedInterstitialInfoReader implements MethodInvoker {
    public final GoogleMobileAdsAdapter source;

    public RewardedInterstitialInfoReader(GoogleMobileAdsAdapter source) {
        this.source = source;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate callback) {
        source.getClass();
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) BridgeBase.getArgument(args, 0, RewardedInterstitialAd.class);
        return rewardedInterstitialAd.getResponseInfo();
    }
}
