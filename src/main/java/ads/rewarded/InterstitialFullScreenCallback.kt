/*
 * Reacts to the show lifecycle of one cached interstitial by writing directly into its
 * InterstitialAdManager's public maps, showing flag and state flow, and reports the outcome
 * through onResult.
 */
package ads.rewarded

import app.ads.throttle.AdThrottle
import app.errors.AdStateIdle
import app.errors.AdStateShowing
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialFullScreenCallback(
    private val manager: InterstitialAdManager,
    private val adUnitId: String,
    private val onResult: (Boolean) -> Unit,
    private val placement: String,
    private val shownAtMs: Long,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        manager.analytics.logAdClicked(
            "interstitial",
            mapOf(
                Pair("placement", placement),
                Pair("ad_unit_id", adUnitId),
                Pair("ad_unit_variant", manager.adUnits.variant()),
            )
        )
    }

    /**
     * The cache entry is removed before onResult, so a caller that checks isReady sees no stale
     * ad; the optional reload starts only after the result is delivered.
     */
    override fun onAdDismissedFullScreenContent() {
        manager.loadedAds.remove(adUnitId)
        manager.loadTimes.remove(adUnitId)
        manager.showing = false
        manager.getStateFlow(adUnitId).value = AdStateIdle
        onResult(true)

        if (AdThrottle.isReloadOnDismiss("interstitial")) {
            manager.preload(null, placement)
        }
    }

    /**
     * A failed show discards the ad the same way a dismissal does, so later showAd calls get false
     * until a new load finishes.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.loadedAds.remove(adUnitId)
        manager.loadTimes.remove(adUnitId)
        manager.showing = false
        manager.getStateFlow(adUnitId).value = AdStateIdle

        manager.analytics.logAdFailed(
            "interstitial_show",
            mapOf(
                Pair("error", adError.message),
                Pair("ad_unit_id", adUnitId),
            )
        )
        onResult(false)

        if (AdThrottle.isReloadOnDismiss("interstitial")) {
            manager.preload(null, placement)
        }
    }

    override fun onAdShowedFullScreenContent() {
        manager.showing = true
        manager.getStateFlow(adUnitId).value = AdStateShowing

        // ad_age_ms is measured from shownAtMs, which showAd fills with the ad's load time, so it
        // is the time between load and impression.
        manager.analytics.logAdImpression(
            "interstitial",
            mapOf(
                Pair("placement", placement),
                Pair("ad_unit_id", adUnitId),
                Pair("ad_unit_variant", manager.adUnits.variant()),
                Pair("ad_age_ms", System.currentTimeMillis() - shownAtMs),
            )
        )
    }
}
