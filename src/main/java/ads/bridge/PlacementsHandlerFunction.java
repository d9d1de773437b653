package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerFunction implements MethodInvoker {
    public final FairBidInitTask task;

    public PlacementsHandlerFunction(FairBidInitTask outerObj) {
        this.task = outerObj;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        this.task.getClass();
        return ((MediationManager) args.get(0)).getPlacementsHandler();
    }
}
