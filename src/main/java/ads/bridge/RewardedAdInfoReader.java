package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdInfoReader implements MethodInvoker {
    public final InterstitialSource source;

    public RewardedAdInfoReader(InterstitialSource source) {
        this.source = source;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate callback) {
        RewardedAd rewardedAd = (RewardedAd) args.get(0);
        source.getClass();
        return rewardedAd.getInfo();
    }
}
