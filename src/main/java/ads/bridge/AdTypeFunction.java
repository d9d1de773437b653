package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeFunction implements MethodInvoker {
  public final AdTypeSource source;

  public AdTypeFunction(AdTypeSource source) {
    this.source = source;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    CampaignEx campaignEx = (CampaignEx) args.get(0);
    this.source.getClass();
    return campaignEx.getAdType();
  }
}
