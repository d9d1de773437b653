package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class LoadedSourceInfoGetter implements MethodInvoker {
   public final GoogleMobileAdsAdapter owner;

   public LoadedSourceInfoGetter(GoogleMobileAdsAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((ResponseInfo)BridgeBase.getArgument(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
   }
}
