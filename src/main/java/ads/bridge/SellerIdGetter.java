package ads.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class SellerIdGetter implements MethodInvoker {
    public final AdHolder owner;

    public SellerIdGetter(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList arguments, ProviderDelegate context) {
        RequestExtension arg0 = (RequestExtension) arguments.get(0);
        return arg0.getSellerId();
    }
}
