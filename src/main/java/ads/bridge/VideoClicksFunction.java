package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VideoClicksFunction implements MethodInvoker {
    public final AdResponseHolder holder;

    public VideoClicksFunction(final AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate provider_Delegate) {
        AdResponseHolder holder = this.holder;
        VastMediaFileScenario mediaFileScenario = (VastMediaFileScenario)list.get(0);
        holder.getClass();
        return mediaFileScenario.videoClicks;
    }
}
