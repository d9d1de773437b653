/*
 * Turns each emitted user profile into its segment and forwards it downstream, emitting
 * UserSegment.UNKNOWN for a null profile.
 */
package app.premium

import com.galtafen.core.monetization.segmentation.UserProfile
import com.galtafen.core.monetization.segmentation.UserSegment
import kotlinx.coroutines.flow.FlowCollector

class UserSegmentMapper(private val upstream: FlowCollector<UserSegment>) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        upstream.emit(value?.segment ?: UserSegment.UNKNOWN)
    }
}
