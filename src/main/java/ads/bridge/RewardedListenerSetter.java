package ads.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements MethodInvoker {
    public final InterstitialHolder holder;

    public RewardedListenerSetter(InterstitialHolder interstitialHolder) {
        this.holder = interstitialHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        RewardedListener rewardedListener = (RewardedListener) arrayList.get(0);
        this.holder.getClass();
        Rewarded.setRewardedListener(rewardedListener);
        return null;
    }
}
