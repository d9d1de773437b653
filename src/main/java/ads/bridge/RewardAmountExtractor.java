package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardAmountExtractor implements MethodInvoker {
    public final CampaignOwner delegate;

    public RewardAmountExtractor(CampaignOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate context) {
        RewardInfo rewardInfo = (RewardInfo) args.get(0);
        return rewardInfo.getRewardAmount();
    }
}
