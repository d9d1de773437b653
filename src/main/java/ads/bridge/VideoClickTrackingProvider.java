package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class VideoClickTrackingProvider implements MethodInvoker {

    public final AdResponseHolder owner;

    public VideoClickTrackingProvider(AdResponseHolder adResponseHolder) {
        this.owner = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        VideoClicks videoClicks = (VideoClicks) arrayList.get(0);
        owner.getClass();
        return videoClicks.clickTrackings;
    }
}
