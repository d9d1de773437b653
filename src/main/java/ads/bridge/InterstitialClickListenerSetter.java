package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

public final class InterstitialClickListenerSetter implements MethodInvoker {

    public final AdTypeSource2 owner;

    public InterstitialClickListenerSetter(AdTypeSource2 adTypeSource2) {
        this.owner = adTypeSource2;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) arrayList.get(0);
        AppLovinAdClickListener appLovinAdClickListener = (AppLovinAdClickListener) arrayList.get(1);
        owner.getClass();
        appLovinInterstitialAdDialog.setAdClickListener(appLovinAdClickListener);
        return null;
    }
}
