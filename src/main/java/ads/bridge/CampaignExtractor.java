package ads.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class CampaignExtractor implements MethodInvoker {
    public final AdTypeSource adSource;

    public CampaignExtractor(AdTypeSource outerObj) {
        this.adSource = outerObj;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        this.adSource.getClass();
        return ((MTGRewardVideoActivity) args.get(0)).getCampaignEx();
    }
}
