package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardItemProvider implements MethodInvoker {

    public final GoogleMobileAdsAdapter owner;

    public RewardItemProvider(GoogleMobileAdsAdapter googleMobileAdsAdapter) {
        this.owner = googleMobileAdsAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        owner.getClass();
        return ((RewardedInterstitialAd) LogUtil.castArg(arrayList, 0, RewardedInterstitialAd.class)).getRewardItem();
    }
}
