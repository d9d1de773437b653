/*
 * Takes requested music volume levels from a channel and applies each one to STREAM_MUSIC,
 * skipping any value equal to the previous one. It suspends until the channel closes or the
 * coroutine is cancelled.
 */
package app.player.ui

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow

class VolumeDebounceCoroutine(
    private val volumeFlow: kotlinx.coroutines.channels.Channel<Int>,
    private val audioManager: android.media.AudioManager
) {
    suspend operator fun invoke() {
        volumeFlow.receiveAsFlow().distinctUntilChanged().collect { vol ->
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                try {
                    audioManager.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, vol, 0)
                } catch (_: SecurityException) {
                }
            }
        }
    }
}
