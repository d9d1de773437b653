package ads.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class BroadcastReceiverRegistrar implements MethodInvoker {
    public final AdTypeSource2 owner;

    public BroadcastReceiverRegistrar(AdTypeSource2 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList arguments, ProviderDelegate context) {
        AppLovinBroadcastManager arg0 = (AppLovinBroadcastManager) arguments.get(0);
        AppLovinBroadcastManager.Receiver arg1 = (AppLovinBroadcastManager.Receiver) arguments.get(1);
        IntentFilter arg2 = (IntentFilter) arguments.get(2);
        arg0.registerReceiver(arg1, arg2);
        return null;
    }
}
