package ads.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter2 implements MethodInvoker {
    public final AdTypeSource helper;

    public BannerListenerSetter2(AdTypeSource adTypeSource) {
        this.helper = adTypeSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate funcScope) {
        MTGBannerView adView = (MTGBannerView) arrayList.get(0);
        BannerAdListener controller = (BannerAdListener) arrayList.get(1);
        this.helper.getClass();
        adView.setBannerAdListener(controller);
        return null;
    }
}
