package ads.bridge;

import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

public final class BannerShowListenerGetter implements MethodInvoker {
    public final BannerHolder owner;

    public BannerShowListenerGetter(BannerHolder bannerHolder) {
        this.owner = bannerHolder;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        Banner banner = (Banner) arrayList.get(0);
        this.owner.getClass();
        return banner.getAdShowListener();
    }
}
