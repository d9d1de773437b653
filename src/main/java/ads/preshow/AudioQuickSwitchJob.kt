/*
 * Raises the music stream to its maximum volume, tries to switch the speakerphone route from one
 * flag, and then sets the shared flag to true. Flags of 0 set the level without showing the system
 * volume panel.
 */
package ads.preshow

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import app.audio.routing.SpeakerphoneSwitch

class AudioQuickSwitchJob(
    private val context: Context,
    private val enabled: Boolean,
    private val resultState: MutableState<Boolean>,
) {
    fun run() {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        am.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            0,
        )

        val speakerSwitch = SpeakerphoneSwitch(context)

        // A failed switch is ignored; the dialog is marked as done either way.
        try {
            // The two arguments are always opposite, so enabled true passes (true, false) and
            // false passes (false, true).
            speakerSwitch.setRoute(enabled, !enabled)
        } catch (e: Exception) {
        }

        resultState.value = true
    }
}
