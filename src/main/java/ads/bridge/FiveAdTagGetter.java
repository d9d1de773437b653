package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagGetter implements MethodInvoker{

    public final Bridge owner;

    public FiveAdTagGetter(Bridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        return fai.getFiveAdTag();
    }
}
