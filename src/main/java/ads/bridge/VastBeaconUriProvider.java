package ads.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriProvider implements MethodInvoker {

    public final AdResponseHolder owner;

    public VastBeaconUriProvider(AdResponseHolder adResponseHolder) {
        this.owner = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        VastBeacon vastBeacon = (VastBeacon) arrayList.get(0);
        owner.getClass();
        return vastBeacon.uri;
    }
}
