package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VastMediaFileConverter implements MethodInvoker {
    public final InterstitialSource converter;

    public VastMediaFileConverter(final InterstitialSource converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        final VideoAd videoAd = (VideoAd) list.get(0);
        this.converter.getClass();
        return videoAd.getMediaFile();
    }
}
