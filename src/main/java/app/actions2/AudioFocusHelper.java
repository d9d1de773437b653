/*
 * Three unrelated static wrappers that share no state. One builds an RGB ColorSpace, one releases
 * an audio focus request, and one passes a fixed value to a video player view.
 */
package app.actions2;

import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class AudioFocusHelper {
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters parameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        // The int result code of abandonAudioFocusRequest is discarded, so callers get no result
        // back.
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public static void setAudioFocusRequest(VideoPlayerView videoPlayerView) {
        // The value 2 is passed unchanged, and VideoPlayerView decides what it means.
        videoPlayerView.setAudioFocusRequest(2);
    }
}
