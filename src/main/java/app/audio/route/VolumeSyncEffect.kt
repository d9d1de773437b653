package app.audio.route

import android.media.AudioManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the stream's volume range off the main thread and publishes it;
 * the current volume is left alone while the user drags the slider.
 */
class VolumeSyncEffect(
    private val audioManager:  AudioManager,
    private val streamType:    Int,
    private val maxVolume:     MutableIntState,
    private val isDragging:    MutableState<Boolean>,
    private val currentVolume: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from an effect; volume reads are moved to the IO dispatcher, and the results are
     * written back on the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val range = withContext(
            Dispatchers.IO,
            VolumeRangeFetcher(
                audioManager, streamType
            )
        )
        // first is the maximum and second is the current volume, in the order VolumeRangeFetcher
        // returns them.
        val max = range.first
        val cur = range.second
        // The maximum is always published, so the slider range stays correct even during a drag.
        maxVolume.intValue = max
        // Skipping the current value during a drag stops the thumb from jumping back under the
        // user's finger.
        if (!isDragging.value) {
            currentVolume.intValue = cur
        }
    }
}
