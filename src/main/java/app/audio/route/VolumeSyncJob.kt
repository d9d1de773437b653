package app.audio.route

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.provider.Settings
import c0.n0_2
import c0.r0_2

class VolumeSyncJob(
    private val context: Context,
    private val audioManager: AudioManager,
    private val streamType: Int,
    private val mutedState: r0_2<Boolean>,
    private val sliderState: n0_2
) {

    /**
     * Any change under the system settings tree re-reads the stream volume, so the slider follows
     * volume changes made outside the app.
     */
    suspend fun run() {
        val settingsObserverJob = SettingsObserverJob(context)
        val settingsObserverFlow = F0.d_2.m(settingsObserverJob::run)
        val conflated = F0.d_2.j(settingsObserverFlow, -1)

        val streamVolumeFlow = StreamVolumeFlow(conflated, audioManager, streamType)
        val mappedFlow = F0.d_2.y(streamVolumeFlow, Rc.b_2.c)

        val volumeEmitter = VolumeEmitter(mutedState, sliderState)
        mappedFlow.collect(volumeEmitter)
    }

    class StreamVolumeFlow(
        private val upstream: Nc.f_2<Unit>,
        private val audioManager: AudioManager,
        private val streamType: Int
    ) : Nc.f_2<Int> {
        /**
         * Each upstream signal becomes one fresh read of the stream volume; the signal value
         * itself is ignored.
         */
        override suspend fun collect(collector: Nc.g_2<Int>) {
            val mapper = StreamVolumeMapper(collector, audioManager, streamType)
            upstream.collect(mapper)
        }

        class StreamVolumeMapper(
            private val collector: Nc.g_2<Int>,
            private val audioManager: AudioManager,
            private val streamType: Int
        ) : Nc.g_2<Unit> {
            override suspend fun emit(value: Unit) {
                val volume = audioManager.getStreamVolume(streamType)
                collector.emit(volume)
            }
        }
    }

    class VolumeEmitter(
        private val mutedState: r0_2<Boolean>,
        private val sliderState: n0_2
    ) : Nc.g_2<Int> {
        override suspend fun emit(value: Int) {
            // While muted, the slider keeps its last value instead of dropping to the reported
            // volume.
            if (!mutedState.value) {
                sliderState.m(value)
            }
        }
    }

    class SettingsObserverJob(
        private val context: Context
    ) {
        /**
         * Observing the whole settings tree with descendants covers every per-stream volume key;
         * the observer is unregistered when the scope closes, so it never outlives the collection.
         */
        suspend fun run(scope: Mc.v_2<Unit>) {
            val observer = SettingsObserver(scope)
            context.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                observer
            )
            Mc.t_2.a(scope) {
                context.contentResolver.unregisterContentObserver(observer)
            }
        }

        class SettingsObserver(
            private val scope: Mc.v_2<Unit>
        ) : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                scope.g(Unit)
            }
        }
    }
}
