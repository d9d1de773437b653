/*
 * Applies slider volume values from a channel to one audio stream. run turns the channel into a
 * conflated flow and collects it with VolumeSetter, which writes each value on the IO dispatcher.
 * run returns only when the channel closes or the coroutine is cancelled.
 */
package app.audio.route

import android.media.AudioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

class VolumeSliderJob(
    private val volumeFlow: Channel<Int>,
    private val audioManager: AudioManager,
    private val streamType: Int
) {
    suspend fun run() {
        val filteredFlow = volumeFlow.receiveAsFlow()
        // While a write is still running, only the newest value is kept, so a fast drag skips
        // intermediate volumes instead of queueing them.
        val conflatedFlow = filteredFlow.conflate()
        val volumeSetter = VolumeSetter(audioManager, streamType)
        conflatedFlow.collect(volumeSetter)
    }

    class VolumeSetter(
        private val audioManager: AudioManager,
        private val streamType: Int
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            withContext(Dispatchers.IO) {
                SetStreamVolumeJob(audioManager, streamType, value).run()
            }
        }
    }
}
