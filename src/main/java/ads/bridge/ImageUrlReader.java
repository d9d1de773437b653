package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class ImageUrlReader implements MethodInvoker {
    public final AdTypeSource adapter;

    public ImageUrlReader(AdTypeSource adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList list, ProviderDelegate callContext) {
        CampaignEx info = (CampaignEx) list.get(0);
        this.adapter.getClass();
        return info.getImageUrl();
    }
}
