/*
 * Declares the single call that injects a VideoPlayerActivity instance.
 */
package app.ads2;

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;

public interface VideoPlayerInjector {
    void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
