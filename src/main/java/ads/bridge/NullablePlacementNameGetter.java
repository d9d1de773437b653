package ads.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

public final class NullablePlacementNameGetter implements MethodInvoker {
   public final ImpressionHandler owner;

   public NullablePlacementNameGetter(ImpressionHandler owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      Placement placement = (Placement)args.get(0);
      Object name;
      if (placement != null) {
         name = placement.getPlacementName();
      } else {
         name = null;
      }

      return name;
   }
}
