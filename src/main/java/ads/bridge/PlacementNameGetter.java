package ads.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class PlacementNameGetter implements MethodInvoker {
   public final ImpressionHandler owner;

   public PlacementNameGetter(ImpressionHandler owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((IronSourceBannerLayout)args.get(0)).getPlacementName();
   }
}
