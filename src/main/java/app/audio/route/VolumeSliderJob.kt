package app.audio.route

import android.media.AudioManager

class VolumeSliderJob(
    private val volumeFlow: Mc.j_2<Int>,
    private val audioManager: AudioManager,
    private val streamType: Int
) {
    /**
     * Only the latest requested volume matters, so intermediate slider values can be dropped while
     * a set call is still running.
     */
    suspend fun run() {
        val filteredFlow = Nc.c_2(volumeFlow, false)
        val conflatedFlow = F0.d_2.r(filteredFlow)
        val volumeSetter = VolumeSetter(audioManager, streamType)
        conflatedFlow.collect(volumeSetter)
    }

    class VolumeSetter(
        private val audioManager: AudioManager,
        private val streamType: Int
    ) : Nc.g_2<Int> {
        /**
         * The platform volume call runs off the collecting context, so a slow set does not block
         * slider updates.
         */
        override suspend fun emit(value: Int) {
            I.g_2.o(Rc.b_2.c) {
                SetStreamVolumeJob(audioManager, streamType, value).run()
            }
        }
    }
}
