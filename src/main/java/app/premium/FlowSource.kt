package app.premium

import com.galtafen.core.monetization.segmentation.UserProfile
import com.galtafen.core.monetization.segmentation.UserSegment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a profile flow to user segments (kind 0) or emits the single target value. */
internal class FlowSource(private val kind: Int, private val target: Any) : Flow<Any?> {
    /**
     * The casts are unchecked: kind 0 requires target to be a Flow of UserProfile.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0 emits target once, as is, and completes.
        when (kind) {
            0 -> (target as Flow<UserProfile?>).collect(UserSegmentMapper(collector as FlowCollector<UserSegment>))
            else -> collector.emit(target)
        }
    }
}
