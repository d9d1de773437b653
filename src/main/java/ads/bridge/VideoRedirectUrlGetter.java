package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectUrlGetter implements MethodInvoker {
   public final AdParamsHolder owner;

   public VideoRedirectUrlGetter(AdParamsHolder owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((AdParams)args.get(0)).getVideoRedirectUrl();
   }
}
