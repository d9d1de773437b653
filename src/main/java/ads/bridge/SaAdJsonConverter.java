package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SaAdJsonConverter implements MethodInvoker {
    public final AwesomeAdsAdapter converter;

    public SaAdJsonConverter(final AwesomeAdsAdapter converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final SAAd said = (SAAd) list.get(0);
        this.converter.getClass();
        return said.writeToJson();
    }
}
