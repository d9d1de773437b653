package ads.bridge;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class AdsListenerSetter implements MethodInvoker {
    public final MaioBridge owner;

    public AdsListenerSetter(MaioBridge maioBridge) {
        this.owner = maioBridge;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        MaioAdsListenerInterface maioAdsListenerInterface = (MaioAdsListenerInterface) args.get(0);
        this.owner.getClass();
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        return null;
    }
}
