package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdGetter4 implements MethodInvoker {
    public final AdResponseHolder holder;

    public CreativeIdGetter4(AdResponseHolder adResponseHolder) {
        this.holder = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        ApiAdResponse apiAdResponse = (ApiAdResponse) arrayList.get(0);
        this.holder.getClass();
        return apiAdResponse.getCreativeId();
    }
}
