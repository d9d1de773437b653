/*
 * Records an AdMob app-open ad impression via trackAdImpressionCoroutine.
 */
package ads.hybrid

import app.analytics.AdType

    suspend fun appOpenUnlockCoroutine(strategy: HybridAdStrategy) {
        trackAdImpressionCoroutine(strategy, AdType.APP_OPEN, "admob_open")
    }
