package ads.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

public final class OguryListenerSetter implements MethodInvoker {
    public final OguryAdapter adapter;

    public OguryListenerSetter(OguryAdapter oguryAdapter) {
        this.adapter = oguryAdapter;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate expressionScope) {
        OguryInterstitialAd oguryInterstitialAd = (OguryInterstitialAd) args2.get(0);
        OguryInterstitialAdListener oguryInterstitialAdListener = (OguryInterstitialAdListener) args2.get(1);
        this.adapter.getClass();
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        return null;
    }
}
