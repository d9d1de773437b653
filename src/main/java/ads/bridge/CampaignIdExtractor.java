package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdExtractor implements MethodInvoker {
    public final AdTypeSource adapter;

    public CampaignIdExtractor(AdTypeSource adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getId();
    }
}
