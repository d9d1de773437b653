package ads.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppNodeIdGetter implements MethodInvoker {
    public final AppNodeSource owner;

    public AppNodeIdGetter(AppNodeSource appNodeSource) {
        this.owner = appNodeSource;
    }

    @Override
    public final Object invoke(ArrayList arguments, ProviderDelegate _delegate) {
        AppNode appNode = (AppNode)arguments.get(0);
        this.owner.getClass();
        return appNode.getAppId();
    }
}
