/*
 * Creates a MediaPlayer through the constructor that takes a Context.
 */
package app.compat;

import android.content.Context;
import android.media.MediaPlayer;

public final class MediaPlayerFactory {
    public static MediaPlayer createMediaPlayer(Context context) {
        return new MediaPlayer(context);
    }
}
