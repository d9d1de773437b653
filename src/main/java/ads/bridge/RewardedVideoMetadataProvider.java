package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedVideoMetadataProvider implements MethodInvoker {

    public final AdViewOwner owner;

    public RewardedVideoMetadataProvider(AdViewOwner adViewOwner) {
        this.owner = adViewOwner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        owner.getClass();
        return ((RewardedVideoAd) LogUtil.castArg(arrayList, 0, RewardedVideoAd.class)).getAdMetadata();
    }
}
