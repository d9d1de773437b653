package ads.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class InterstitialListenerAction implements MethodInvoker {
    public final int kind;
    public final FacebookAdapter owner;

    public InterstitialListenerAction(FacebookAdapter facebookAdapter, int i) {
        this.kind = i;
        this.owner = facebookAdapter;
    }

    private Object setListener(ArrayList arrayList, ProviderDelegate moduleDelegate) {
        ((InterstitialAd) arrayList.get(0)).setAdListener((InterstitialAdListener) arrayList.get(1));
        return null;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate moduleDelegate) {
        switch (kind) {
            case 0:
                return setListener(arrayList, moduleDelegate);
            default:
                return StringFog.decrypt("", "");
        }
    }
}
