/*
 * A suspend function object, run by VolumeSyncEffect on Dispatchers.IO through withContext. It
 * reads both AudioManager values for one stream and returns them as (max, current).
 */
package app.audio.route

import android.media.AudioManager
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the stream's maximum and current volume.
 */
class VolumeRangeFetcher(
    private val audioManager: AudioManager,
    private val streamType:   Int
) : suspend (CoroutineScope) -> Pair<Int, Int> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Int, Int> {
        val streamMaxVolume = audioManager.getStreamMaxVolume(streamType)
        val streamVolume = audioManager.getStreamVolume(streamType)
        return Pair(streamMaxVolume, streamVolume)
    }
}
