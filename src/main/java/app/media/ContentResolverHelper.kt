/*
 * Holds the audio query inputs and the last opened cursor, which CursorDataCollector both reads
 * and writes.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

class ContentResolverHelper(val context: Context) {
    val projection = arrayOf(
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.TITLE
    )

    /**
     * These are bound by position to the collector's selection: "1" fills is_music, and the other
     * three are the excluded MIME types.
     */
    val selectionArgs = arrayOf(
        "1",
        "audio/amr",
        "audio/3gpp",
        "audio/aac"
    )
    var cursor: Cursor? = null
}
