package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class AdInteractionBinder implements MethodInvoker {
   public final int kind;
   public final AdapterBase target;

   public AdInteractionBinder(AdapterBase target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      switch(this.kind) {
      case 0:
         PAGBannerAd ad = (PAGBannerAd)args.get(0);
         PAGBannerAdInteractionListener listener = (PAGBannerAdInteractionListener)args.get(1);
         ((ConfigHolder)this.target).getClass();
         ad.setAdInteractionListener(listener);
         return null;
      default:
         Object owner = this.target;
         return new FullScreenAdListener(
            Objects.requireNonNull((AdViewOwner)owner),
            (FullScreenContentCallback)BridgeBase.getArgument(args, 0, FullScreenContentCallback.class),
            delegate
         );
      }
   }
}
