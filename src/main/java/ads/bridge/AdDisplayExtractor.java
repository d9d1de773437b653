package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdDisplayExtractor implements MethodInvoker {
    public final AdHolder delegate;

    public AdDisplayExtractor(AdHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(ArrayList args, ProviderDelegate context) {
        Ad ad = (Ad) args.get(0);
        return ad.getDisplay();
    }
}
