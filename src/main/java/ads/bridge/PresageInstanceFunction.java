package ads.bridge;

import io.presage.Presage;

import java.util.ArrayList;

public final class PresageInstanceFunction implements MethodInvoker {
    public final PresageClassResolver owner;

    public PresageInstanceFunction(PresageClassResolver owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        owner.getClass();
        return Presage.getInstance();
    }
}
