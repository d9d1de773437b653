package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeIconExtractor implements MethodInvoker {
   public final AdViewOwner m_owner;

   public NativeIconExtractor(AdViewOwner owner) {
      super();
      this.m_owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate context) {
      return ((UnifiedNativeAdView)LogUtil.getArgument(args, 0, UnifiedNativeAdView.class)).getIconView();
   }
}
