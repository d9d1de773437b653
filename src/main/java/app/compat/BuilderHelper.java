/*
 * Static pass-throughs for two platform builders: one gives an AudioTrack.Builder its Context, the
 * other adds one visible line rectangle to a CursorAnchorInfo builder.
 */
package app.compat;

import android.content.Context;
import android.media.AudioTrack;
import android.view.inputmethod.CursorAnchorInfo;

public final class BuilderHelper {
    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    /**
     * Each call appends one rectangle, so it is called once per visible line.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
