package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class AdFieldGetter implements MethodInvoker {

    public final int kind;
    public final AdapterBase owner;

    public AdFieldGetter(AdapterBase adapter, int k) {
        kind = k; this.owner = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate target) {
        switch (kind) {
            case 0: {
                AdObject adObject = (AdObject) args.get(0);
                ((UnityInitTask) owner).getClass();
                return adObject.getPlacementId();
            }
            case 1: {
                com.inmobi.media.ads.network.common.model.Ad ad = (com.inmobi.media.ads.network.common.model.Ad) args.get(0);
                ((AdHolder3) owner).getClass();
                return ad.getWebVast();
            }
            case 2: {
                ((AdViewOwner) owner).getClass();
                NativeAdView adView = (NativeAdView) BridgeBase.castArg(args, 0, NativeAdView.class);
                return adView.getBodyView();
            }
            default: {
                com.facebook.ads.Ad ad = (com.facebook.ads.Ad) args.get(0);
                ((FacebookAdapter) owner).getClass();
                return ad.getPlacementId();
            }
        }
    }

}
