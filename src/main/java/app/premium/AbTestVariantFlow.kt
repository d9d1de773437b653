/*
 * Turns a stream of possibly absent user profiles into a stream of A/B test variants, one variant
 * per profile. It does this by wrapping the downstream collector in an adapter that the source
 * flow collects into.
 */
package app.premium

import com.galtafen.core.monetization.segmentation.ABTestVariant
import com.galtafen.core.monetization.segmentation.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbTestVariantFlow(
    private val source: Flow<UserProfile?>
) : Flow<ABTestVariant> {

    override suspend fun collect(
        collector: FlowCollector<ABTestVariant>
    ) {
        source.collect(
            AbTestVariantCollector(
                collector
            )
        )
    }

    private class AbTestVariantCollector<T>(
        private val downstream: FlowCollector<ABTestVariant>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {

            // T is only ever UserProfile? here, because the adapter is created solely for source,
            // so the cast restates that type.
            val profile =
                value as UserProfile?

            val variant =
                profile?.abTestVariant

            // A null profile and a profile with no variant both yield CONTROL, so downstream
            // always receives a non-null variant.
            downstream.emit(
                variant ?: ABTestVariant.CONTROL
            )
        }
    }
}
