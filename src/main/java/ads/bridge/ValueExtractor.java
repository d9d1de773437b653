package ads.bridge;

import com.facebook.ads.AdView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class ValueExtractor implements MethodInvoker {
    public final int value;
    public final AdapterBase source;

    public ValueExtractor(AdapterBase adapterBase, int i) {
        this.value = i;
        this.source = adapterBase;
    }

    @Override
    public final Object invoke(ArrayList arguments, ProviderDelegate _delegate) {
        switch (value) {
            case 0 -> {
                CampaignEx interstitialAd = (CampaignEx)arguments.get(0);
                ((CampaignOwner) this.source).getClass();
                return interstitialAd.getLinkType();
            }
            case 1 -> {
                MBridgeIds interstitialAd = (MBridgeIds)arguments.get(0);
                ((CampaignOwner) this.source).getClass();
                return interstitialAd.getUnitId();
            }
            default -> {
                AdView adView = (AdView)arguments.get(0);
                ((FacebookAdapter) this.source).getClass();
                return adView.getPlacementId();
            }
        }
    }
}
