package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdBundleProvider implements MethodInvoker {
    public final AdHolder owner;

    public AdBundleProvider(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        Ad ad = (Ad) args.get(0);
        int index = ((Integer) args.get(1)).intValue();
        owner.getClass();
        return ad.getBundle(index);
    }
}
