package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class RenderingSdkGetter implements MethodInvoker {

    public final InterstitialHolder owner;

    public RenderingSdkGetter(InterstitialHolder interstitialHolder) {
        this.owner = interstitialHolder;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        this.owner.getClass();
        return impressionData.getRenderingSdk();
    }
}
