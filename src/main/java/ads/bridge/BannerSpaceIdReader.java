package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerSpaceIdReader implements MethodInvoker {
    public final AdResponseHolder source;

    public BannerSpaceIdReader(AdResponseHolder source) {
        this.source = source;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate callback) {
        BannerView bannerView = (BannerView) args.get(0);
        source.getClass();
        return bannerView.getAdSpaceId();
    }
}
