package app.videoplayer.domain

import android.net.Uri

/** One video on the device, as listed by the video list screen. */
data class VideoItem(
    val id: Long,
    val uri: Uri,
    val title: String,
    /** Length in milliseconds. */
    val duration: Long,
)
