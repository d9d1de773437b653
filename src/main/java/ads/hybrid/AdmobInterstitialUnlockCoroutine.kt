/*
 * Records an impression of an AdMob interstitial feature-unlock ad via trackAdImpressionCoroutine.
 */
package ads.hybrid

import app.analytics.AdType

    suspend fun admobInterstitialUnlockCoroutine(strategy: HybridAdStrategy) {
        trackAdImpressionCoroutine(strategy, AdType.INTERSTITIAL_FEATURE_UNLOCK, "admob_interstitial")
    }
