package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ResponseFunction implements MethodInvoker {
    public final int kind;
    public final AdapterBase adapter;

    public ResponseFunction(AdapterBase outerObj0, int outerObj1) {
        this.kind = outerObj1;

        this.adapter = outerObj0;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        switch (this.kind) {
            case 0:
                AdResponse response = (AdResponse) args.get(0);
                ((InMobiAdapter) this.adapter).getClass();
                return response.getPlacementId();
            case 1:
                ((AdManagerAdapter) this.adapter).getClass();
                return ((AdManagerAdView) AdUtils.getArg(args, 0, AdManagerAdView.class)).getAdListener();
            default:
                return new WeakMapHandler((FacebookAdapter) this.adapter, (WeakHashMap) args.get(0), argsi);
        }
    }
}
