package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateWrapper2 extends ChartboostDelegate implements ValueProvider {
    public ChartboostDelegateWrapper2(ChartboostDelegate chartboostDelegate) {
        this.delegate = chartboostDelegate;
    }

    public final ChartboostDelegate delegate;

    @Override
    public final Object get() {
        return this.delegate;
    }
}
