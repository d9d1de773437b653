package ads.bridge;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class FiveAdSingletonGetter implements MethodInvoker {
    public final Bridge owner;

    public FiveAdSingletonGetter(Bridge bridge) {this.owner = bridge;}

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate target) {
        owner.getClass();
        return FiveAd.getSingleton();
    }
}
