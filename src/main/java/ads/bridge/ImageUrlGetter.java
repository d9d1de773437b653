package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImageUrlGetter implements MethodInvoker {
    public final AdResponseHolder holder;

    public ImageUrlGetter(AdResponseHolder adResponseHolder) {
        this.holder = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        AdResponse adResponse = (AdResponse) arrayList.get(0);
        this.holder.getClass();
        return adResponse.getImageUrl();
    }
}
