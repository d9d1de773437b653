package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class ActionDispatcher implements MethodInvoker {
  public final int type;
  public final AdapterBase owner;

  public ActionDispatcher(AdapterBase owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    switch (type) {
      case 0:
        AdObject adObject = (AdObject) args.get(0);
        ((EventSource) owner).getClass();
        return adObject.getOpportunityId();
      case 1:
        return owner.loadClass((String) args.get(0), false);
      default:
        ((AdViewOwner) owner).getClass();
        AppOpenAd appOpenAd =
            (AppOpenAd) BridgeBase.getArgument(args, 0, AppOpenAd.class);
        return appOpenAd.getResponseInfo();
    }
  }
}
