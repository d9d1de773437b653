/*
 * Runs Hilt member injection for the video player activity when a context becomes available. It
 * casts the activity's generated component to VideoPlayerInjector and passes the same activity to
 * it. The activity's injected flag turns every later callback into a no-op.
 */
package app.ads2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brisania.earphonemodeoffon.feature.videoplayer.Hilt_VideoPlayerActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;

/**
 * Injects into the captured activity when the listener fires; the context argument is ignored.
 */
public final class VideoPlayerInjectCallback implements OnContextAvailableListener {

    /**
     * Activity to inject. The same instance is cast to VideoPlayerActivity when injecting, so it
     * must be one.
     */
    public final Hilt_VideoPlayerActivity activity;
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_VideoPlayerActivity hilt_VideoPlayerActivity = this.activity;
        // Inject only once
        if (!hilt_VideoPlayerActivity.injected) {
            hilt_VideoPlayerActivity.injected = true;
            ((VideoPlayerInjector) hilt_VideoPlayerActivity.generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) hilt_VideoPlayerActivity);
        }
    }
    public VideoPlayerInjectCallback(Hilt_VideoPlayerActivity hilt_VideoPlayerActivity) {
        this.activity = hilt_VideoPlayerActivity;
    }
}
