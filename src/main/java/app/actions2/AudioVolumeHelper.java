/*
 * Two static wrappers: one reads the lowest volume of stream 3 (STREAM_MUSIC), and one sets a
 * window's cutout mode to 0 (LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT).
 */
package app.actions2;

import android.media.AudioManager;
import android.view.WindowManager;

public final class AudioVolumeHelper {
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static void disableCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 0;
    }
}
