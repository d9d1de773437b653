package ads.bridge;

import java.util.ArrayList;

public final class VideoMarkupInvoker implements MethodHandler {
    public final AdHolder cl;
    @Override
    public final Object invoke(ArrayList p, CallContext ctx){
        com.explorestack.protobuf.adcom.Ad.Video video = (com.explorestack.protobuf.adcom.Ad.Video) p.get(0);
        this.cl.getClass();
        return video.getAdm();
    }
    public VideoMarkupInvoker(AdHolder cl) {
        this.cl = cl;
    }
}
