/*
 * Raises the music stream to its maximum volume, routes audio to the speaker or the earpiece
 * depending on one flag, and then marks the shared state true.
 */
package ads.preshow

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import app.audio.routing.AudioRouteController
import app.audio.routing.AudioRouteController.Route

class AudioRouteSwitchJob(
    private val context: Context,
    private val speaker: Boolean,
    private val resultState: MutableState<Boolean>,
) {
    fun run() {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        am.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            0,
        )

        val controller = AudioRouteController(context.applicationContext)
        try {
            controller.setRoute(
                if (speaker) {
                    Route.SPEAKER
                } else {
                    Route.EARPIECE
                },
            )
        } finally {
            // Release runs even when setRoute throws, but the exception then skips the line below,
            // so the state stays false.
            controller.release()
        }

        resultState.value = true
    }
}
