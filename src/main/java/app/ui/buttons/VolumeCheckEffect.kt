package app.ui.buttons

import android.media.AudioManager
import c0.r0_2
import kotlinx.coroutines.withContext
import Rc.b_2

/**
 * Effect of the sound test screen. On a background dispatcher, reads the music-stream
 * volume via `AudioManager.getStreamVolume(3)`. If the volume is below half of the
 * stream maximum, sets [volumeTooLow] to `true`.
 */
suspend fun VolumeCheckEffect(audioManager: AudioManager, volumeTooLow: r0_2<Boolean>) {
    // The AudioManager calls run off the caller's dispatcher and only the result comes back.
    val volumeLow = withContext(b_2.c) {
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
