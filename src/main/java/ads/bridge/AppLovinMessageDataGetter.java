package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.ArrayList;

public final class AppLovinMessageDataGetter implements MethodInvoker {
   public final AdTypeSource2 owner;

   public AppLovinMessageDataGetter(AdTypeSource2 owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(ArrayList args, ProviderDelegate delegate) {
      return ((AppLovinCommunicatorMessage)args.get(0)).getMessageData();
   }
}
