package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignFieldResolver implements MethodInvoker {

    public final int kind;

    public final AdapterBase owner;

    public CampaignFieldResolver(AdapterBase owner, int which) {
        this.kind = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList argList, ProviderDelegate requestConfig) {
        Object method;
        switch (this.kind) {
            case 0:
                // CampaignEx.getAdType()
                Object campaign = argList.get(0);
                method = ((CampaignEx) campaign).getAdType();
                return method;
            case 1:
                // CampaignEx.getCampaignUnitId()
                Object unitCampaign = argList.get(0);
                method = ((CampaignEx) unitCampaign).getCampaignUnitId();
                return method;
            default:
                // NativeAdView.getCallToActionView()
                Object view = BridgeBase.argumentAt(argList, 0, NativeAdView.class);
                method = ((NativeAdView) view).getCallToActionView();
                return method;
        }
    }
}
