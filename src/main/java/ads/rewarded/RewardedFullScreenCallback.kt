/*
 * Handles the full-screen events of one shown rewarded ad. On dismissal or show failure, it clears
 * the unit from the manager's ready maps, resets isShowing and the state flow, and reports the
 * outcome to the caller. It then preloads if the throttle allows reloading on dismiss. When the ad
 * shows, it marks the manager as showing and logs the impression with the ad's age.
 */
package ads.rewarded

import app.ads.throttle.AdThrottle
import app.errors.AdStateIdle
import app.errors.AdStateShowing
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.hybrid.TrackingLambda
import kotlin.jvm.internal.Ref

internal class RewardedFullScreenCallback(
    private val manager: RewardedAdManager,
    private val adUnitId: String,
    private val onDismissed: TrackingLambda,
    private val result: Ref.BooleanRef,
    private val placement: String,
    private val showTimeMs: Long,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        manager.analytics.logAdClicked("rewarded", mapOf("placement" to placement, "ad_unit_id" to adUnitId, "ad_unit_variant" to manager.adUnits.variant()))
    }


    override fun onAdDismissedFullScreenContent() {
        // The ad must be removed before the preload below, since preload skips a unit that is
        // still present in loadedAds.
        manager.loadedAds.remove(adUnitId)
        manager.loadTimes.remove(adUnitId)
        manager.isShowing = false

        manager.adState(adUnitId).value = AdStateIdle
        // Reports whether the reward listener set the flag during the show.
        onDismissed(result.element)

        if (AdThrottle.isReloadOnDismiss("rewarded")) {
            manager.preload(manager.adRequest, placement)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.loadedAds.remove(adUnitId)
        manager.loadTimes.remove(adUnitId)
        manager.isShowing = false

        manager.adState(adUnitId).value = AdStateIdle
        manager.analytics.logAdFailed("rewarded_show", mapOf("error" to adError.message, "ad_unit_id" to adUnitId))
        // A failed show never grants the reward.
        onDismissed(false)
        if (AdThrottle.isReloadOnDismiss("rewarded")) {
            manager.preload(manager.adRequest, placement)
        }
    }

    override fun onAdShowedFullScreenContent() {
        manager.isShowing = true
        manager.adState(adUnitId).value = AdStateShowing
        manager.analytics.logAdImpression("rewarded", mapOf("placement" to placement, "ad_unit_id" to adUnitId, "ad_unit_variant" to manager.adUnits.variant(), "ad_age_ms" to (System.currentTimeMillis() - showTimeMs)))
    }
}
