package ads.bridge;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class AdContainerDataModelProvider implements MethodInvoker {
    public final AdHolder3 owner;

    public AdContainerDataModelProvider(AdHolder3 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        AdContainer container = (AdContainer) args.get(0);
        owner.getClass();
        return container.getDataModel();
    }
}
