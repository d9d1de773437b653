/*
 * Records a Meta interstitial feature-unlock impression via trackAdImpressionCoroutine.
 */
package ads.hybrid

import app.analytics.AdType

    suspend fun metaInterstitialUnlockCoroutine(strategy: HybridAdStrategy) {
        trackAdImpressionCoroutine(strategy, AdType.INTERSTITIAL_FEATURE_UNLOCK, "meta_interstitial")
    }
