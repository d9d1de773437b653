package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class DelegateGetter implements MethodInvoker {
   public final ChartboostAdapter owner;

   public DelegateGetter(ChartboostAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return Chartboost.getDelegate();
   }
}
