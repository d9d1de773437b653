package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DistributorIdProvider implements MethodInvoker {

    public final TrafficHolder owner;

    public DistributorIdProvider(TrafficHolder trafficHolder) {
        this.owner = trafficHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        DependencyHolder dependencyHolder = (DependencyHolder) arrayList.get(0);
        owner.getClass();
        return dependencyHolder.getDistributorId();
    }
}
