package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class InneractiveRequestProvider implements MethodInvoker {
    public final SpotHolder adapter;

    public InneractiveRequestProvider(SpotHolder holder) {
        this.adapter = holder;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate ruleInstance) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) args2.get(0);
        this.adapter.getClass();
        return inneractiveAdSpot.getCurrentProcessedRequest();
    }
}
