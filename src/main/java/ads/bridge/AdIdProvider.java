package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdIdProvider implements MethodInvoker {
    public final AdHolder owner;

    public AdIdProvider(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        Ad ad = (Ad) args.get(0);
        owner.getClass();
        return ad.getId();
    }
}
