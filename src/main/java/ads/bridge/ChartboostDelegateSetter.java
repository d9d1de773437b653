package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements MethodInvoker {
  public final ChartboostAdapter adapter;

  public ChartboostDelegateSetter(ChartboostAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    ChartboostDelegate chartboostDelegate = (ChartboostDelegate) args.get(0);
    this.adapter.getClass();
    Chartboost.setDelegate(chartboostDelegate);
    return null;
  }
}
