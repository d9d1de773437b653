package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class CreativeTypeExtractor implements MethodInvoker {
   public final Bridge m_owner;

   public CreativeTypeExtractor(Bridge owner) {
      super();
      this.m_owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate context) {
      return ((FiveAdInterface)args.get(0)).getCreativeType();
   }
}
