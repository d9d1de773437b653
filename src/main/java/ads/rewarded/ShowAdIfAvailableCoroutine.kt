/*
 * Shows the manager's held rewarded interstitial for a placement and reports the outcome to
 * premiumAfterAd. With no ad, it reports false and starts preload. Otherwise it attaches a paid
 * listener and a full-screen callback, then shows the ad with a BillingRewardListener built on the
 * shared result flag.
 */
package ads.rewarded

import android.app.Activity
import app.premium2.PremiumRewardHandler
import app.actions2.BillingRewardListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref

fun RewardedInterstitialAdManager.showAdIfAvailable(
    placement: String,
    premiumAfterAd: PremiumRewardHandler,
    activity: Activity
) {
    val current = ad ?: run {
        analytics.logEvent("rewarded_not_ready", mapOf("placement" to placement))
        premiumAfterAd(false)
        preload(adRequest)
        return
    }

    current.onPaidEventListener = RewardedInterstitialPaidListener(this, placement, current)

    // Starts false and is handed to the BillingRewardListener below; the dismissal callback
    // reports whatever value it holds at that point.
    val result = Ref.BooleanRef()

    current.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            analytics.logAdClicked("rewarded_interstitial", mapOf("placement" to placement, "ad_unit_id" to adUnitId, "ad_unit_variant" to adUnits.variant()))
        }

        override fun onAdDismissedFullScreenContent() {
            // Clearing ad first lets the preload below proceed, since preload returns while an ad
            // is held; sessionCount grows only on dismissal, so impressions log how many shows
            // were dismissed before.
            ad = null; showing = false; sessionCount++
            analytics.logEvent("rewarded_dismissed", mapOf("rewarded" to result.element, "placement" to placement))
            premiumAfterAd(result.element)
            preload(adRequest)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            ad = null; showing = false
            analytics.logAdFailed("rewarded_interstitial_show",
                mapOf("error_code" to error.code, "error_message" to error.message, "placement" to placement, "ad_unit_id" to adUnitId))
            // A failed show always reports false and leaves sessionCount unchanged.
            premiumAfterAd(false)
            preload(adRequest)
        }

        override fun onAdShowedFullScreenContent() {
            showing = true
            analytics.logAdImpression("rewarded_interstitial",
                mapOf("placement" to placement, "session_count" to sessionCount, "ad_unit_id" to adUnitId, "ad_unit_variant" to adUnits.variant()))
        }
    }

    current.setImmersiveMode(true)
    val lambda = BillingRewardListener(result, this)
    current.show(
        activity, lambda
    )
}
