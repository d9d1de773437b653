package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class RewardOrMapAdapter implements MethodInvoker {
    public final AdapterBase target;
    public final int kind; // 0 -> PAGRewardItem, otherwise -> HashMap

    public RewardOrMapAdapter(AdapterBase target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate provider) {
        switch (kind) {
            case 0:
                PAGRewardItem item = (PAGRewardItem) args.get(0);
                ((ConfigHolder) target).getClass();
                return item.getRewardAmount();
            default:
                HashMap map = (HashMap) args.get(0);
                ApsHolder holder = (ApsHolder) target;
                holder.getClass();
                return new LoggingMap(holder, map, provider);
        }
    }
}
