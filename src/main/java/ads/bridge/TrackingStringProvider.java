package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class TrackingStringProvider implements MethodInvoker {

    public final AdTypeSource source;

    public TrackingStringProvider(AdTypeSource type) {
        this.source = type;
    }

    @Override
    public final Object invoke(ArrayList set, ProviderDelegate request) {
        CampaignEx campaignEx = (CampaignEx) set.get(0);
        return campaignEx.getNativeVideoTrackingString();
    }

}
