package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

public final class RewardCheckAction implements MethodInvoker {
    public final int kind;
    public final AdapterBase owner;

    public RewardCheckAction(AdapterBase adapterBase, int i) {
        this.kind = i;
        this.owner = adapterBase;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate moduleDelegate) {
        switch(this.kind) {
            case 0:
                return ClientProperties.getGameId();
            default:
                AdSet adSet = (AdSet)arrayList.get(0);
                return adSet.isRewarded();
        }
    }
}
