package app.audio

import android.net.Uri
import app.media.model.AudioTrack2

object AudioDefaults {
    /**
     * Placeholder track with empty fields and zero id and duration.
     */
    val emptyTrack = AudioTrack2(
        uri = Uri.parse(""),
        displayName = "",
        id = 0,
        artist = "",
        data = "",
        duration = 0,
        title = ""
    )
}
