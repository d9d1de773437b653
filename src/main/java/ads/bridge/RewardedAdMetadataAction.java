package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardedAdMetadataAction
        implements MethodInvoker {
    public final GoogleMobileAdsAdapter adHolder;

    public RewardedAdMetadataAction(final GoogleMobileAdsAdapter adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke(final ArrayList args, final ProviderDelegate interop) {
        return ((RewardedInterstitialAd) BridgeBase.getArgument(args, 0, RewardedInterstitialAd.class)).getAdMetadata();
    }

}
