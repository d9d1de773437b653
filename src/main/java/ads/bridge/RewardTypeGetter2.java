package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardTypeGetter2 implements MethodInvoker {
   public final InterstitialSource owner;

   public RewardTypeGetter2(InterstitialSource owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((Reward)args.get(0)).getType();
   }
}
