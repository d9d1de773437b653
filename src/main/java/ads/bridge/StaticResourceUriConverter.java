package ads.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriConverter implements MethodInvoker {
    public final AdResponseHolder converter;

    public StaticResourceUriConverter(final AdResponseHolder converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final StaticResource staticResource = (StaticResource) list.get(0);
        this.converter.getClass();
        return staticResource.uri;
    }
}
