package ads.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class PlacementTypeExtractor implements MethodInvoker {
   public final FacebookAdapter m_owner;

   public PlacementTypeExtractor(FacebookAdapter owner) {
      super();
      this.m_owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate context) {
      return ((AdAdapter)args.get(0)).getPlacementType();
   }
}
