package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ImageUrlGetter2 implements MethodInvoker {
   public final CampaignOwner owner;

   public ImageUrlGetter2(CampaignOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((CampaignEx)args.get(0)).getImageUrl();
   }
}
