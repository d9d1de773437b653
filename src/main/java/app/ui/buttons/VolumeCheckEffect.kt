package app.ui.buttons

import android.media.AudioManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Effect of the sound test screen. On a background dispatcher, reads the music-stream
 * volume via `AudioManager.getStreamVolume(3)`. If the volume is below half of the
 * stream maximum, sets [volumeTooLow] to `true`.
 */
suspend fun VolumeCheckEffect(audioManager: AudioManager, volumeTooLow: MutableState<Boolean>) {
    // The AudioManager calls run off the caller's dispatcher and only the result comes back.
    val volumeLow = withContext(Dispatchers.IO) {
        VolumeLowCheck(audioManager)
    }
    // The flag is only ever raised here, never cleared.
    if (volumeLow) volumeTooLow.value = true
}

private fun VolumeLowCheck(manager: AudioManager): Boolean {
    val music = 3
    val current = manager.getStreamVolume(music)
    val maximum = manager.getStreamMaxVolume(music)
    // Integer division: with a maximum of 15 the threshold is 7, so volume 6 counts as low and 7
    // does not.
    return current < maximum / 2
}
