package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerListenerBinder implements MethodInvoker {
    public final ConfigHolder mBanner;

    public BannerListenerBinder(ConfigHolder banner) {
        mBanner = banner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate bridge) {
        BannerExpressView view = (BannerExpressView) args.get(0);
        PAGBannerAdWrapperListener listener = (PAGBannerAdWrapperListener) args.get(1);
        mBanner.getClass();
        view.setExpressInteractionListener(listener);
        return null;
    }
}
