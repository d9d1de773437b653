/*
 * Suspending extension that records one App Open impression. It takes the first segmentation
 * profile emission, maps its country to a revenue tier, and passes the estimated revenue to the
 * impression tracker.
 */
package ads.rewarded

import android.util.Log
import app.analytics.AdType
import app.segmentation.RevenueTier
import kotlinx.coroutines.flow.first

internal suspend fun SimpleAppOpenAdManager.trackAdImpression() {
    val adType = AdType.APP_OPEN

    // Get user tier from profile
    val profile = userRepository.segmentationFlow.first()
    // A null profile or a null country falls back to "US".
    val country = profile?.country ?: "US"
    val tier = RevenueTier.forCountry(country)

    // Get revenue
    val revenue = revenueEstimator.estimateRevenue(adType)

    impressionTracker.trackImpression(
        adType = adType,
        tier = tier,
        adNetwork = "admob_open",
        revenueMicros = revenue
    )

    Log.d("HybridAdStrategy", "Ad tracked: type=$adType, network=admob_open, revenue=$$revenue, tier=$tier")
}
