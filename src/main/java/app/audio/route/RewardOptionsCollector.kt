/*
 * Suspending hook that asks the ad manager to preload a rewarded ad under "reward_options".
 */
package app.audio.route

import ads.hybrid.HybridAdStrategy
import kotlinx.coroutines.CoroutineScope

class RewardOptionsCollector(val adManager: HybridAdStrategy) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adManager.preloadRewarded("reward_options")
    }
}
