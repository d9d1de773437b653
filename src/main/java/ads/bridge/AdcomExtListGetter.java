package ads.bridge;

import java.util.ArrayList;

public final class AdcomExtListGetter implements MethodInvoker {
    public final AdHolder source;

    public AdcomExtListGetter(AdHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        com.explorestack.protobuf.adcom.Ad ad = (com.explorestack.protobuf.adcom.Ad) args.get(0);
        this.source.getClass();
        return ad.getExtProtoList();
    }
}
