package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateCheck implements MethodInvoker {
    public final ChartboostAdapter adapter;

    public ChartboostDelegateCheck(ChartboostAdapter outerObj) {
        this.adapter = outerObj;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        this.adapter.getClass();
        return Boolean.valueOf(Chartboost.getDelegate() instanceof ChartboostDelegateWrapper2);
    }
}
