package ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.request.WebRequestEvent;

import java.util.ArrayList;

public final class WebRequestResolver implements MethodInvoker {
    public final int kind;
    public final AdapterBase target;

    public WebRequestResolver(AdapterBase target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate funcScope) {
        switch (this.kind) {
            case 0:
                String type = (String) arrayList.get(0);
                ((UnityInitTask) this.target).getClass();
                char c = 65535;
                switch (type.hashCode()) {
                    case 183181625:
                            if (type.equals(StringFog.decrypt("", ""))) {
                            c = 0;
                            break;
                        }
                        break;
                    case 2066319421:
                            if (type.equals(StringFog.decrypt("", ""))) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        return WebRequestEvent.COMPLETE;
                    case 1:
                        return WebRequestEvent.FAILED;
                    default:
                        return null;
                }

            default:
                Ad ad = (Ad) arrayList.get(0);
                ((AdHolder3) this.target).getClass();
                return ad.getRewards();
        }
    }
}
