package ads.bridge;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.ArrayList;

public final class SetEventListenerFunction implements MethodInvoker {
    public final AdResponseHolder holder;

    public SetEventListenerFunction(AdResponseHolder outerObj) {
        this.holder = outerObj;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        this.holder.getClass();
        ((EventListenerNotificationsInterface) args.get(0)).setEventListener((EventListener) args.get(1));
        return null;
    }
}
