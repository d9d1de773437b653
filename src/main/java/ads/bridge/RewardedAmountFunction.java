package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardedAmountFunction implements MethodInvoker {
    public final InterstitialSource delegate;

    public RewardedAmountFunction(InterstitialSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        Reward reward = (Reward) arrayList.get(0);
        return reward.getAmount();
    }
}
