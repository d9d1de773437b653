package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImpressionUrlsGetter implements MethodInvoker {
    public final AdResponseHolder owner;

    public ImpressionUrlsGetter(AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList arguments, ProviderDelegate context) {
        AdResponse arg0 = (AdResponse) arguments.get(0);
        return arg0.getImpressionTrackingUrls();
    }
}
