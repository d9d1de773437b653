/*
 * Records a Meta rewarded feature-unlock impression via trackAdImpressionCoroutine.
 */
package ads.hybrid

import app.analytics.AdType

    suspend fun metaRewardedUnlockCoroutine(strategy: HybridAdStrategy) {
        trackAdImpressionCoroutine(strategy, AdType.REWARDED_FEATURE_UNLOCK, "meta_rewarded")
    }
