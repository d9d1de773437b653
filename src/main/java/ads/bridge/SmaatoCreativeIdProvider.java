package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SmaatoCreativeIdProvider implements MethodInvoker {
    public final AdResponseHolder adapter;

    public SmaatoCreativeIdProvider(AdResponseHolder holder) {
        this.adapter = holder;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate ruleInstance) {
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) args2.get(0);
        this.adapter.getClass();
        return interstitialAdBase.getCreativeId();
    }
}
