package ads.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerSetAdShowListener implements MethodInvoker {
    public final BannerHolder owner;

    public BannerSetAdShowListener(BannerHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList arguments, ProviderDelegate context) {
        Banner arg0 = (Banner) arguments.get(0);
        BannerAdShowListener arg1 = (BannerAdShowListener) arguments.get(1);
        arg0.setAdShowListener(arg1);
        return null;
    }
}
