package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class CreativeIdExtractor implements MethodInvoker {
  public final AdResponseHolder holder;

  public CreativeIdExtractor(AdResponseHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke(ArrayList args, ProviderDelegate delegate) {
    BannerView bannerView = (BannerView) args.get(0);
    this.holder.getClass();
    return bannerView.getCreativeId();
  }
}
