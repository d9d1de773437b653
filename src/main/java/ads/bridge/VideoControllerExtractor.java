package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class VideoControllerExtractor implements MethodInvoker {
    public final AdViewOwner owner;

    public VideoControllerExtractor(AdViewOwner adViewOwner) {
        this.owner = adViewOwner;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        Class<PublisherAdView> cls = PublisherAdView.class;
        this.owner.getClass();
        return ((PublisherAdView) LogUtil.getArg(arrayList, 0, cls)).getVideoController();
    }
}
