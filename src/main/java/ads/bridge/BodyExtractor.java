package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class BodyExtractor implements MethodInvoker {
  public final AdResponseHolder holder;

  public BodyExtractor(AdResponseHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    ApiAdResponse apiResponse = (ApiAdResponse) args.get(0);
    this.holder.getClass();
    return apiResponse.getBody();
  }
}
