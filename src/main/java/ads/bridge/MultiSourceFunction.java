package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class MultiSourceFunction implements MethodInvoker {
    public final int kind;
    public final AdapterBase owner;

    public MultiSourceFunction(final AdapterBase owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate provider_Delegate) {
        switch (kind) {
            default: {
                CampaignEx ad = (CampaignEx) list.get(0);
                AdapterBase owner = this.owner;
                ((CampaignOwner)owner).getClass();
                return ad.getHtmlUrl();
            }
            case 1:
                ((NativeAdViewAdapter)owner).getClass();
                return ((NativeAdView) BridgeBase.castArgument(list, 0, NativeAdView.class)).getStoreView();
            case 0:
                com.inmobi.media.ads.network.common.model.Ad ad3 = (com.inmobi.media.ads.network.common.model.Ad)list.get(0);
                ((AdHolder3)this.owner).getClass();
                return ad3.getContextData();
        }
    }
}
