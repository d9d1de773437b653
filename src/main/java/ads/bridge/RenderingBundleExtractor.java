package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingBundleExtractor implements MethodInvoker {
   public final AdResponseSource m_owner;

   public RenderingBundleExtractor(AdResponseSource owner) {
      super();
      this.m_owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate context) {
      return ((DTBAdResponse)args.get(0)).getRenderingBundle();
   }
}
