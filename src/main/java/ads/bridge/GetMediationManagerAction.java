package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class GetMediationManagerAction implements MethodInvoker {
    public final InterstitialHolder owner;

    public GetMediationManagerAction(InterstitialHolder interstitialHolder) {
        this.owner = interstitialHolder;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate moduleDelegate) {
        return MediationManager.Companion.getInstance();
    }
}
