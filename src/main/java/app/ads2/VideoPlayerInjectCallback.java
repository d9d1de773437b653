package app.ads2;

import androidx.activity.ComponentActivity;

import com.brisania.earphonemodeoffon.feature.videoplayer.Hilt_VideoPlayerActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;

import app.activity.ActivityContextListener;

/**
 * Injects into the captured activity when the listener fires; the componentActivity argument is
 * ignored.
 */
public final class VideoPlayerInjectCallback implements ActivityContextListener {

    public final Hilt_VideoPlayerActivity activity;
    @Override // app.activity.ActivityContextListener
    public final void inject(ComponentActivity componentActivity) {
        Hilt_VideoPlayerActivity hilt_VideoPlayerActivity = this.activity;
        // Inject only once
        if (!hilt_VideoPlayerActivity.injected) {
            // The flag is set before injecting, so a repeated call, even one made during
            // injection, is skipped rather than injecting twice.
            hilt_VideoPlayerActivity.injected = true;
            ((VideoPlayerInjector) hilt_VideoPlayerActivity.generatedComponent()).inject((VideoPlayerActivity) hilt_VideoPlayerActivity);
        }
    }
    public VideoPlayerInjectCallback(Hilt_VideoPlayerActivity hilt_VideoPlayerActivity) {
        this.activity = hilt_VideoPlayerActivity;
    }
}
