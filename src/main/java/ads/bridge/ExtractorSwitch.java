package ads.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ExtractorSwitch implements MethodInvoker {
   public final AdapterInitializer m_owner;
   public final int kind;

   public ExtractorSwitch(AdapterInitializer owner, int kind) {
      super();
      this.kind = kind;
      this.m_owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate context) {
      switch(this.kind) {
      case 0:
         return ((ContextData)args.get(0)).getAdvertisedContent();
      case 1:
         return ((NativeAdView)LogUtil.getArgument(args, 0, NativeAdView.class)).getMediaView();
      case 2:
         return ((CampaignEx)args.get(0)).getAdHtml();
      default:
         return DynamicLoaderFactory.getDynamicLoader();
      }
   }
}
