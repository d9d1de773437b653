package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class DemandSourceInvoker implements MethodHandler {
    public final FairBidInitTask cl;
    @Override
    public final Object invoke(ArrayList p, CallContext ctx){
        ImpressionData data = (ImpressionData) p.get(0);
        this.cl.getClass();
        return data.getDemandSource();
    }
    public DemandSourceInvoker(FairBidInitTask cl) {
        this.cl = cl;
    }
}
