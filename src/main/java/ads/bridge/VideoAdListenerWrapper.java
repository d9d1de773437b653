package ads.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerWrapper extends VideoAdListener implements ValueProvider {
    public final VideoAdListener delegate;

    public VideoAdListenerWrapper(final VideoAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate;
    }
}
