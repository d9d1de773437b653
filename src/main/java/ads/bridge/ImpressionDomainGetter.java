package ads.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDomainGetter implements MethodInvoker {
    public final SpotHolder owner;

    public ImpressionDomainGetter(SpotHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(
            ArrayList args,
            ProviderDelegate delegate) {
        ImpressionData data = (ImpressionData) args.get(0);
        owner.getClass();
        return data.getAdvertiserDomain();
    }
}
