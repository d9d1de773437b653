package ads.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter2 implements MethodInvoker {
   public final AdHolder m_owner;

   public RewardedListenerSetter2(AdHolder owner) {
      super();
      this.m_owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate context) {
      RewardedAd ad = (RewardedAd)args.get(0);
      RewardedListener listener = (RewardedListener)args.get(1);
      ad.setListener(listener);
      return null;
   }
}
