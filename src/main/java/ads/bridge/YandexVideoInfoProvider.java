package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class YandexVideoInfoProvider implements MethodInvoker {
    public final InterstitialSource adapter;

    public YandexVideoInfoProvider(InterstitialSource interstitialSource) {
        this.adapter = interstitialSource;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate ruleInstance) {
        VideoAd videoAd = (VideoAd) args2.get(0);
        this.adapter.getClass();
        return videoAd.getInfo();
    }
}
