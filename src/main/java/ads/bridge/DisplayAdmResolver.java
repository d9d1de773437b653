package ads.bridge;

import com.explorestack.protobuf.adcom.Ad.Display;

import java.util.ArrayList;

public final class DisplayAdmResolver implements MethodInvoker {
    public final AdHolder source;

    public DisplayAdmResolver(AdHolder adHolder) {
        this.source = adHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate funcScope) {
        Display adObj = (Display) arrayList.get(0);
        this.source.getClass();
        return adObj.getAdm();
    }
}
