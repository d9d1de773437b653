package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionVariantIdProvider implements MethodInvoker {
    public final InterstitialHolder owner;

    public ImpressionVariantIdProvider(InterstitialHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        ImpressionData data = (ImpressionData) args.get(0);
        owner.getClass();
        return data.getVariantId();
    }
}
