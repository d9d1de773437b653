package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Objects;

public final class AdCallbackInvoker implements MethodInvoker{

    public final AdapterBase owner;
    public final int index;

    public AdCallbackInvoker(AdapterBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        switch (index){
            case 0:
            {
                com.inmobi.media.ads.network.common.model.Ad ad = (com.inmobi.media.ads.network.common.model.Ad) args.get(0);
                return ad.getCreativeId();
            }
            case 1:
            default:
                return new AppOpenLoadCallback(Objects.requireNonNull((AdViewOwner) owner), (AppOpenAd.AppOpenAdLoadCallback) BridgeBase.getArg(args, 0, AppOpenAd.AppOpenAdLoadCallback.class), delegate);

        }
    }
}
