package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateInvoker implements MethodHandler {
    public final ChartboostAdapter cl;
    @Override
    public final Object invoke(ArrayList p, CallContext ctx){
        this.cl.getClass();
        ChartboostDelegate original = (ChartboostDelegate) (Object) Chartboost.getDelegate();
        Chartboost.setDelegate(new ChartboostDelegateWrapper2(original));
        return null;
    }
    public ChartboostDelegateInvoker(ChartboostAdapter cl) {
        this.cl = cl;
    }
}
