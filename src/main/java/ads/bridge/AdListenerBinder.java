package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class AdListenerBinder implements MethodInvoker {
   public final int kind;
   public final AdapterBase target;

   public AdListenerBinder(AdapterBase target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      switch(this.kind) {
      case 0:
         Object owner = this.target;
         ((AdViewOwner)owner).getClass();
         AdView adView = (AdView)BridgeBase.getArgument(args, 0, AdView.class);
         AdListener listener = (AdListener)BridgeBase.getArgument(args, 1, AdListener.class);
         adView.setAdListener(listener);
         return null;
      default:
         AdObject adObject = (AdObject)args.get(0);
         ((EventSource)this.target).getClass();
         return adObject.getLoadOptions();
      }
   }
}
