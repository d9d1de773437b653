/*
 * Two static API 31 wrappers: one reads the corner at position 2 (POSITION_BOTTOM_RIGHT), which is
 * null if there is none, and one records dropped video frames.
 */
package app.actions2;

import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class CornerHelper {
    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(2);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }
}
