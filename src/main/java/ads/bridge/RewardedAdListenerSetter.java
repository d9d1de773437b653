package ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class RewardedAdListenerSetter implements MethodInvoker {
    public final OguryAdapter converter;

    public RewardedAdListenerSetter(final OguryAdapter converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final OguryRewardedAd ogueadAdView = (OguryRewardedAd) list.get(0);
        final OguryRewardedAdListener oguryRewardedAdListener = (OguryRewardedAdListener) list.get(1);
        this.converter.getClass();
        ogueadAdView.setListener(oguryRewardedAdListener);
        return null;
    }
}
