package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardItemAmountFunction implements MethodInvoker {
    public final AdViewOwner delegate;

    public RewardItemAmountFunction(AdViewOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate delegate) {
        Class<RewardItem> rewardItemClass = RewardItem.class;
        return ((RewardItem) BridgeBase.argumentAt(arrayList, 0, rewardItemClass)).getAmount();
    }
}
