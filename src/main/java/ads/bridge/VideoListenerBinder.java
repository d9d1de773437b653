package ads.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

public final class VideoListenerBinder implements MethodInvoker {
    public final InterstitialSource source;

    public VideoListenerBinder(InterstitialSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        VideoController controller = (VideoController) args.get(0);
        VideoEventListener listener = (VideoEventListener) args.get(1);
        controller.setVideoEventListener(listener);
        return null;
    }
}
