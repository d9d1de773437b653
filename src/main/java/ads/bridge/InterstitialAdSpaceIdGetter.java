package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialAdSpaceIdGetter implements MethodInvoker
{
    public final AdResponseHolder owner;

    public InterstitialAdSpaceIdGetter(final AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        return ((InterstitialAdBase) list.get(0)).getAdSpaceId();
    }
}
