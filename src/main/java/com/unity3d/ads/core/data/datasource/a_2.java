/*
 * Static helpers that set a fixed player name on a playback-metrics builder, returning that
 * builder for chaining, and apply a surface transaction on the attached surface's next draw.
 */
package com.unity3d.ads.core.data.datasource;

import android.media.metrics.PlaybackMetrics;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class a_2 {
    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void e(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
