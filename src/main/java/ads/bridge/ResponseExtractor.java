package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class ResponseExtractor implements MethodInvoker {
    public final int extract;
    public final AdapterBase owner;

    public ResponseExtractor(AdapterBase adapterBase, int i) {
        this.extract = i;
        this.owner = adapterBase;
    }

    private Object resolveListener(ArrayList arrayList, ProviderDelegate providerDelegate) {
        ((EventSource) this.owner).getClass();
        return UnityAds.getListener();
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        int i = this.extract;
        AdapterBase adapterBase = this.owner;
        // The kind given at construction selects which SDK object is read
        switch (i) {
            case 0:
                return resolveListener(arrayList, providerDelegate);
            case 1:
                AdResponse adResponse = (AdResponse) arrayList.get(0);
                ((AdHolder3) adapterBase).getClass();
                return adResponse.getAdSets();
            default:
                ((AdViewOwner) adapterBase).getClass();
                return ((NativeAdView) LogUtil.argAt(arrayList, 0, NativeAdView.class)).getAdvertiserView();
        }
    }
}
