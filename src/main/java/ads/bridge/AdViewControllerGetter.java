package ads.bridge;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AdViewControllerGetter implements MethodInvoker {
   public final AdTypeSource2 owner;

   public AdViewControllerGetter(AdTypeSource2 owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((AppLovinAdView)args.get(0)).getAdViewController();
   }
}
