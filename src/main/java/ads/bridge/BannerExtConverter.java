package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BannerExtConverter implements MethodInvoker {
    public final AdHolder converter;

    public BannerExtConverter(final AdHolder converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final Ad.Display.Banner banner = (Ad.Display.Banner) list.get(0);
        this.converter.getClass();
        return banner.getExtProtoList();
    }
}
