package ads.bridge;

import java.util.ArrayList;

public final class VideoResolver implements MethodInvoker {
    public final AdHolder owner;

    public VideoResolver(AdHolder owner) {
        this.owner = owner;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList targets, ProviderDelegate delegate) {
        com.explorestack.protobuf.adcom.Ad request = (com.explorestack.protobuf.adcom.Ad) targets.get(0);
        this.owner.getClass();
        return request.getVideo();
    }
}
