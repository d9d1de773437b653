package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class SdkDependencyProvider implements MethodInvoker {
    public final TrafficHolder owner;

    public SdkDependencyProvider(TrafficHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        owner.getClass();
        return DependencyHolder.INSTANCE;
    }
}
