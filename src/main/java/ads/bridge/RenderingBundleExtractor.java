package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingBundleExtractor implements Executable {
   public final AdResponseSource m_owner;

   public RenderingBundleExtractor(AdResponseSource owner) {
      super();
      this.m_owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((DTBAdResponse)args.get(0)).getRenderingBundle();
   }
}
