package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardTypeGetter implements MethodInvoker {

    public final GdtSdkBridge owner;

    public RewardTypeGetter(GdtSdkBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        RewardVideoAD ad = (RewardVideoAD) args.get(0);
        this.owner.getClass();
        return ad.getRewardAdType();
    }
}
