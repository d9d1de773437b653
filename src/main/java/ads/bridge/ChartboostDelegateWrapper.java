package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapper implements MethodInvoker {
    public final ChartboostAdapter delegateFactory;

    public ChartboostDelegateWrapper(final ChartboostAdapter delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate provider_Delegate) {
        ChartboostDelegate delegate = (ChartboostDelegate)list.get(0);
        delegateFactory.getClass();
        return new ChartboostDelegateWrapper2(delegate);
    }
}
