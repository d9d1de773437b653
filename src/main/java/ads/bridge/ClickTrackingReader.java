package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingReader implements MethodInvoker {
    public final AdParamsHolder source;

    public ClickTrackingReader(AdParamsHolder source) {
        this.source = source;
    }

    @Override // ads.bridge.MethodInvoker
    public final Object invoke(ArrayList args, ProviderDelegate callback) {
        VideoClicks videoClicks = (VideoClicks) args.get(0);
        source.getClass();
        return videoClicks.getClickTrackingList();
    }
}
