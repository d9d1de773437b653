package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignFieldReader implements MethodInvoker {
    public final CampaignOwner target;
    public final int kind; // 0 -> getNativeVideoTrackingString, otherwise -> getBannerUrl

    public CampaignFieldReader(CampaignOwner target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(
            ArrayList args,
            ProviderDelegate delegate) {
        switch (kind) {
            case 0:
                CampaignEx campaign0 =
                        (CampaignEx) args.get(0);
                target.getClass();
                return campaign0.getNativeVideoTrackingString();
            default:
                CampaignEx campaign1 =
                        (CampaignEx) args.get(0);
                target.getClass();
                return campaign1.getBannerUrl();
        }
    }
}
