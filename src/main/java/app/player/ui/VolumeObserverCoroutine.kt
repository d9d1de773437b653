/*
 * Keeps a Compose int state in step with STREAM_MUSIC volume by watching the Settings.System
 * content URI. Each change signal triggers a fresh volume read, which is written to the state. It
 * runs until cancelled, and the awaitClose block then unregisters the observer.
 */
package app.player.ui

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class VolumeObserverCoroutine(
    private val context: android.content.Context,
    private val audioManager: android.media.AudioManager,
    private val volumeState: androidx.compose.runtime.MutableIntState
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.flow.callbackFlow<Unit> {
            // With a null handler, onChange runs on a binder thread. trySend does not block there,
            // and the Unit signal carries no value.
            val observer = object : android.database.ContentObserver(null) {
                override fun onChange(selfChange: Boolean) {
                    this@callbackFlow.trySend(Unit)
                }
            }
            // Descendant notifications are on, so a change to any System setting triggers a
            // reread, not only volume changes.
            context.contentResolver.registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, observer)
            awaitClose { context.contentResolver.unregisterContentObserver(observer) }
        }
        .buffer(kotlinx.coroutines.channels.Channel.CONFLATED)
        .map {
            // The conflated buffer upstream merges bursts of signals into one pending signal.
            // flowOn moves registration and reads onto IO, while the collect block stays on the
            // caller's context.
            audioManager.getStreamVolume(android.media.AudioManager.STREAM_MUSIC)
        }
        .flowOn(kotlinx.coroutines.Dispatchers.IO)
        .collect { vol ->
            volumeState.intValue = vol
        }
    }
}
