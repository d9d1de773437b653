package app.audio

import android.net.Uri
import app.data.AudioTrack2

object AudioDefaults {
    /**
     * Placeholder track with empty fields and zero duration and bit rate.
     */
    val emptyTrack = AudioTrack2(
        uri = Uri.parse(""),
        title = "",
        duration = 0,
        album = "",
        mediaId = "",
        bitRate = 0,
        mimeType = ""
    )
}
