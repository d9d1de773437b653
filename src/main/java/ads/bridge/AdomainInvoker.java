package ads.bridge;

import java.util.ArrayList;

public final class AdomainInvoker implements MethodHandler {
    public final AdHolder cl;
    @Override
    public final Object invoke(ArrayList p, CallContext ctx){
        com.explorestack.protobuf.adcom.Ad ad = (com.explorestack.protobuf.adcom.Ad) p.get(0);
        int index = ((Integer) p.get(1));
        this.cl.getClass();
        return ad.getAdomain(index);
    }
    public AdomainInvoker(AdHolder cl) {
        this.cl = cl;
    }
}
