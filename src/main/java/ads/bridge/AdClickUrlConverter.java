package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class AdClickUrlConverter implements MethodInvoker {
    public final AdResponseHolder converter;

    public AdClickUrlConverter(final AdResponseHolder converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final AdResponse adResponse = (AdResponse) list.get(0);
        this.converter.getClass();
        return adResponse.getClickUrl();
    }
}
