package app.actions2;

import android.media.MediaPlayer;

public final class MediaUtils {

    /** Wraps {@link MediaPlayer#seekTo(long, int)} with CLOSEST_SYNC. */
    public static void seekPlayer(MediaPlayer player, long millis) {
        // SEEK_CLOSEST_SYNC seeks to the nearest sync frame, so the landing position can differ
        // from millis. This call needs API 26.
        player.seekTo(millis, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    /** Sets a compose view's importantForAutofill attribute. */
    public static void enableAutofill(androidx.compose.ui.platform.a_2 view) {
        // The value 1 is IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }
}
