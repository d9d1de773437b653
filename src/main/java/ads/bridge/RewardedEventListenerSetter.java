package ads.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedEventListenerSetter implements MethodInvoker {

    public final AdResponseHolder owner;

    public RewardedEventListenerSetter(AdResponseHolder adResponseHolder) {
        this.owner = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications) arrayList.get(0);
        EventListener eventListener = (EventListener) arrayList.get(1);
        owner.getClass();
        rewardedAdEventListenerNotifications.setEventListener(eventListener);
        return null;
    }
}
