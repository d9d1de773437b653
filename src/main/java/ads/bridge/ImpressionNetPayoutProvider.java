package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionNetPayoutProvider implements MethodInvoker {

    public final FairBidInitTask owner;

    public ImpressionNetPayoutProvider(FairBidInitTask fairBidInitTask) {
        this.owner = fairBidInitTask;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        ImpressionData impressionData = (ImpressionData) arrayList.get(0);
        owner.getClass();
        return impressionData.getNetPayout();
    }
}
