/*
 * Records an AdMob rewarded-interstitial impression, typed as a rewarded feature unlock.
 */
package ads.hybrid

import app.analytics.AdType

    suspend fun rewardedInterstitialUnlockCoroutine(strategy: HybridAdStrategy) {
        trackAdImpressionCoroutine(strategy, AdType.REWARDED_FEATURE_UNLOCK, "admob_rewarded_interstitial")
    }
