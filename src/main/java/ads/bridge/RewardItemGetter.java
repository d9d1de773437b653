package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardItemGetter implements MethodInvoker {
    public final GoogleMobileAdsAdapter owner;

    public RewardItemGetter(GoogleMobileAdsAdapter googleMobileAdsAdapter) {
        this.owner = googleMobileAdsAdapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        Class<RewardedAd> adClass = RewardedAd.class;
        this.owner.getClass();
        RewardedAd rewardedAd = (RewardedAd) BridgeBase.castArg(args, 0, adClass);
        return rewardedAd.getRewardItem();
    }
}
