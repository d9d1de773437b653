/*
 * Raises the music stream to its maximum on the IO dispatcher, then plays the click sound, which
 * starts only after the volume call has returned.
 */
package ads.preshow

import android.media.AudioManager
import com.galtafen.core.util.ClickSound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClickPlayRoutine(
    private val sound: ClickSound,
    private val audioManager: AudioManager,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) { VolumeResetRoutine(audioManager).invoke() }
        sound.play()
    }
}

class VolumeResetRoutine(
    private val audioManager: AudioManager,
) {

    suspend operator fun invoke() {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            0,
        )
    }
}
