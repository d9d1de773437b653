package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdMetadataGetter implements MethodInvoker {
    public final GoogleMobileAdsAdapter owner;

    public RewardedAdMetadataGetter(GoogleMobileAdsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList arguments, ProviderDelegate context) {
        RewardedAd arg0 = (RewardedAd) LogUtil.getArgument(arguments, 0, RewardedAd.class);
        return arg0.getAdMetadata();
    }
}
