package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdIdGetter implements MethodInvoker {
   public final AdTypeSource2 owner;

   public AppLovinAdIdGetter(AdTypeSource2 owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((AppLovinAd)args.get(0)).getAdIdNumber();
   }
}
