package app.audio.route

import android.media.AudioManager

class SetStreamVolumeJob(
    private val audioManager: AudioManager,
    private val streamType: Int,
    private val volume: Int
) {

    /**
     * The flag argument is zero, so no system volume UI or sound is triggered.
     */
    suspend fun run() {
        try {
            audioManager.setStreamVolume(streamType, volume, 0)
        } catch (_: SecurityException) {
            // changing the volume may be denied; ignore it
        }
    }
}
