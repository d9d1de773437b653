package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickTrackingResolver implements MethodInvoker {

    public final AdResponseHolder owner;

    public ClickTrackingResolver(AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList argList, ProviderDelegate requestConfig) {
        final AdResponse response = (AdResponse) argList.get(0);
        return response.getClickTrackingUrls();
    }
}
