/*
 * Records an AdMob rewarded feature-unlock impression via trackAdImpressionCoroutine.
 */
package ads.hybrid

import app.analytics.AdType

    suspend fun rewardedUnlockCoroutine(strategy: HybridAdStrategy) {
        trackAdImpressionCoroutine(strategy, AdType.REWARDED_FEATURE_UNLOCK, "admob_rewarded")
    }
