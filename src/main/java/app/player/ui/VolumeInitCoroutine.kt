/*
 * Reads the maximum and current STREAM_MUSIC volume once, off the calling thread, and publishes
 * both to Compose int states.
 */
package app.player.ui

class VolumeInitCoroutine(
    private val audioManager: android.media.AudioManager,
    private val maxVolumeState: androidx.compose.runtime.MutableIntState,
    private val currentVolumeState: androidx.compose.runtime.MutableIntState
) {
    suspend operator fun invoke() {
        // Both reads share one switch to IO. The states are written after withContext returns,
        // back on the caller's dispatcher.
        val (max, cur) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            Pair(
                audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC),
                audioManager.getStreamVolume(android.media.AudioManager.STREAM_MUSIC)
            )
        }
        // For example, a max of 15 and a current level of 7 set the two states to 15 and 7.
        maxVolumeState.intValue = max
        currentVolumeState.intValue = cur
    }
}
