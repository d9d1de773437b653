package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardRedirectUrlFunction implements MethodInvoker {
  public final AdParamsHolder holder;

  public EndCardRedirectUrlFunction(AdParamsHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    AdParams adParams = (AdParams) args.get(0);
    this.holder.getClass();
    return adParams.getEndCardRedirectUrl();
  }
}
