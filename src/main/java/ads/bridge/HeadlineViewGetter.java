package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class HeadlineViewGetter implements MethodInvoker {
   public final AdViewOwner owner;

   public HeadlineViewGetter(AdViewOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((UnifiedNativeAdView)BridgeBase.getArgument(args, 0, UnifiedNativeAdView.class)).getHeadlineView();
   }
}
