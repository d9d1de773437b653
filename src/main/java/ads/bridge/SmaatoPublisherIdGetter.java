package ads.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class SmaatoPublisherIdGetter implements MethodInvoker {
    public final AdResponseHolder source;

    public SmaatoPublisherIdGetter(AdResponseHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        this.source.getClass();
        return SmaatoSdk.getPublisherId();
    }
}
