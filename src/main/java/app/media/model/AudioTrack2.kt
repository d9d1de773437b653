package app.media.model

import android.net.Uri

/**
 * One audio file from shared storage, as the media store lists it; data is the file path.
 */
data class AudioTrack2(
    val uri: Uri,
    val displayName: String,
    val id: Long,
    val artist: String,
    val data: String,
    val duration: Int,
    val title: String
)
