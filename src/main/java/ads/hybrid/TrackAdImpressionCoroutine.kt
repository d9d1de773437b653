/*
 * Records one ad impression by mapping the user's country to a revenue tier, using US when the
 * profile or its country is null. It estimates revenue for the ad type, passes the tier, network
 * label and estimate to revenueAnalytics, and writes a debug log line.
 */
package ads.hybrid

import android.util.Log
import app.analytics.AdType
import app.segmentation.RevenueTier

    /**
     * Tracks ad impression for analytics and monetization optimization
     */
    suspend fun trackAdImpressionCoroutine(
        strategy: HybridAdStrategy,
        type: AdType,
        network: String
    ) {
        val country = strategy.userProfile?.country ?: "US"
        val revenueTier = RevenueTier.forCountry(country)
        val estimatedRevenue = strategy.locationStrategy.estimateRevenue(type)

        strategy.revenueAnalytics.trackImpression(type, revenueTier, network, estimatedRevenue)

        System.currentTimeMillis()
        Log.d(
            "HybridAdStrategy",
            "Ad tracked: type=$type, network=$network, revenue=\$$estimatedRevenue, tier=$revenueTier"
        )
    }
