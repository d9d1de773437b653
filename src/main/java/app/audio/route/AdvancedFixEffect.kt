/*
 * A suspend function object, usable as an effect block, that reports the "advanced_fix" feature
 * opening to the ad strategy only when the flag is true.
 */
package app.audio.route

import ads.hybrid.HybridAdStrategy
import kotlinx.coroutines.CoroutineScope

class AdvancedFixEffect(
    private val isAdvancedFix: Boolean,
    private val adStrategy:    HybridAdStrategy
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isAdvancedFix) {
            adStrategy.trackFeatureOpened(
                "advanced_fix"
            )
        }
    }
}
