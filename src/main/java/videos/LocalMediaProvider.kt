package videos

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.videoplayer.domain.VideoItem

/** Reads single videos of the device's library (MediaStore) for the player. */
class LocalMediaProvider(private val application: Application) {

    /**
     * The video behind [uri] (a MediaStore video Uri, as the video list hands it on), or null when
     * the resolver has no row for it or refuses the query.
     */
    fun loadVideoItem(uri: Uri): VideoItem? {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
        )
        return try {
            // A null cursor gives null through the safe call, and use closes the cursor on every
            // path.
            application.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                // A null display name becomes an empty title; a missing column throws and is
                // logged below.
                VideoItem(
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)),
                    uri = uri,
                    title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)) ?: "",
                    duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)),
                )
            }
        } catch (e: Exception) {
            // Any failure, including a refused query, is logged and gives null instead of crashing
            // the player.
            Log.w("LocalMediaProvider", "Video not readable: $uri (${e.message})")
            null
        }
    }
}
