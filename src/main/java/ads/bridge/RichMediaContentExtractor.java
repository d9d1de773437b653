package ads.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentExtractor implements MethodInvoker {
    public final AdResponseHolder adapter;

    public RichMediaContentExtractor(AdResponseHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        RichMediaAdObject ad = (RichMediaAdObject) args.get(0);
        return ad.getContent();
    }
}
