package ads.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

public final class AddStateListenerAction implements MethodInvoker {
    public final AdResponseHolder owner;

    public AddStateListenerAction(AdResponseHolder adResponseHolder) {
        this.owner = adResponseHolder;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate moduleDelegate) {
        ((AdInteractor) arrayList.get(0)).addStateListener((StateMachine.Listener) arrayList.get(1));
        return null;
    }
}
