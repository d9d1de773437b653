package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlProvider implements MethodInvoker {

    public final InterstitialSource wrapped;

    public MediaFileUrlProvider(InterstitialSource wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        MediaFile mediaFile = (MediaFile) args.get(0x00);
        wrapped.getClass();
        return mediaFile.getUrl();
    }
}
