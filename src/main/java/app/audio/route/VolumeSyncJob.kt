/*
 * Keeps a slider state in step with one stream's volume. run observes system settings, turns each
 * change into a Unit signal, reads the stream volume on the IO dispatcher, and writes it to
 * sliderState unless muted. Nothing is emitted before the first settings change. Cancelling run
 * unregisters the observer.
 */
package app.audio.route

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.provider.Settings
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

class VolumeSyncJob(
    private val context: Context,
    private val audioManager: AudioManager,
    private val streamType: Int,
    private val mutedState: MutableState<Boolean>,
    private val sliderState: MutableFloatState
) {

    suspend fun run() {
        val settingsObserverJob = SettingsObserverJob(context)
        val settingsObserverFlow = callbackFlow { settingsObserverJob.run(this) }
        // conflate fuses into the callbackFlow channel, so several notifications that arrive
        // during one volume read collapse into a single re-read.
        val conflated = settingsObserverFlow.conflate()

        val streamVolumeFlow = StreamVolumeFlow(conflated, audioManager, streamType)
        // Only the upstream part of the flow, the observer and getStreamVolume, runs on IO.
        // VolumeEmitter still runs in the caller's context.
        val mappedFlow = streamVolumeFlow.flowOn(Dispatchers.IO)

        val volumeEmitter = VolumeEmitter(mutedState, sliderState)
        mappedFlow.collect(volumeEmitter)
    }

    class StreamVolumeFlow(
        private val upstream: Flow<Unit>,
        private val audioManager: AudioManager,
        private val streamType: Int
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            val mapper = StreamVolumeMapper(collector, audioManager, streamType)
            upstream.collect(mapper)
        }

        class StreamVolumeMapper(
            private val collector: FlowCollector<Int>,
            private val audioManager: AudioManager,
            private val streamType: Int
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                val volume = audioManager.getStreamVolume(streamType)
                collector.emit(volume)
            }
        }
    }

    class VolumeEmitter(
        private val mutedState: MutableState<Boolean>,
        private val sliderState: MutableFloatState
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // While muted, incoming volumes are dropped so the slider keeps the value it shows for
            // the muted state.
            if (!mutedState.value) {
                sliderState.floatValue = value.toFloat()
            }
        }
    }

    class SettingsObserverJob(
        private val context: Context
    ) {
        suspend fun run(scope: ProducerScope<Unit>) {
            val observer = SettingsObserver(scope)
            // With notifyForDescendants set to true, changes to any entry under the system
            // settings URI trigger a signal.
            context.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                observer
            )
            // Suspends until the flow's collector is cancelled, then unregisters the observer so
            // it does not outlive the flow.
            scope.awaitClose {
                context.contentResolver.unregisterContentObserver(observer)
            }
        }

        class SettingsObserver(
            private val scope: ProducerScope<Unit>
        ) : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                // The channel is conflated, so trySend keeps only the latest pending signal
                // instead of failing on a full buffer.
                scope.trySend(Unit)
            }
        }
    }
}
