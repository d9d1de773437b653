package ads.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import java.util.ArrayList;

public final class AppLovinCommunicatorSubscriber2 implements MethodInvoker {
    public final AdTypeSource2 adapter;

    public AppLovinCommunicatorSubscriber2(AdTypeSource2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        Context context = (Context) args.get(0);
        String topic1 = (String) args.get(1);
        String topic2 = (String) args.get(2);
        AppLovinCommunicator.getInstance(context).subscribe(new CommunicatorSubscriber(), topic2);
        return null;
    }
}
