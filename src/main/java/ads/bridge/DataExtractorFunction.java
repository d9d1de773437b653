package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;
import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsLoadOptions;

import java.util.ArrayList;

public final class DataExtractorFunction implements MethodInvoker {

    public final int type;
    public final AdapterBase owner;

    public DataExtractorFunction(AdapterBase owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate entry) {
        int adRequest = this.type;
        AdapterBase context = this.owner;
        switch (adRequest) {
            case 0:
                AdSet adSet = (AdSet) args.get(0);
                ((AdHolder3) context).getClass();
                return adSet.getAds();
            default:
                UnityAdsBaseOptions result = (UnityAdsLoadOptions) args.get(0);
                ((EventSource) context).getClass();
                return result.getData();
        }
    }
}
