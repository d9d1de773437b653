/*
 * Receives the full-screen events of one shown App Open ad and writes the outcome back into
 * SimpleAppOpenAdManager, which creates one instance for each showing in showAdIfAvailable.
 * Dismissal and show failure take the same path. Each clears the held ad and the showing flag,
 * runs the SplashOpenAction given at show time, then calls loadAd for the next ad. A successful
 * show and a click only record state and analytics.
 */
package ads.rewarded

import app.actions2.SplashOpenAction
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Date

class AppOpenAdCallback(
    private val manager: SimpleAppOpenAdManager,
    private val callback: SplashOpenAction
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d(javaClass.simpleName, "✓ Ad dismissed by user")
        // Clearing the ad before the loadAd call at the end is required: loadAd returns early
        // while a fresh ad is still held, so a leftover reference would block the next request.
        manager.appOpenAd = null
        manager.isShowing = false
        manager._loadingState.value = false

        // Record when the ad was closed
        manager.lastShownTime = Date().time
        manager.analyticsLogger.logEvent("app_open_dismissed", mapOf(
            "last_shown_time" to manager.lastShownTime
        ))

        // Notify callback that ad is finished
        callback.invoke()

        // Preload the next ad
        Log.d(javaClass.simpleName, "Preloading next ad...")
        manager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Log.e(javaClass.simpleName, "✗ Failed to show ad: ${error.message} (Code: ${error.code})")
        manager.appOpenAd = null
        manager.isShowing = false
        manager._loadingState.value = false

        manager.analyticsLogger.logAdFailed(
            "app_open_show",
            mapOf(
                "error_code" to error.code,
                "error_message" to error.message,
                "ad_unit_id" to manager.adUnitId
            )
        )

        // Notify that we can proceed
        callback.invoke()

        // Preload next ad
        manager.loadAd()
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(javaClass.simpleName, "✓ Ad showed successfully")
        manager.isShowing = true
        manager.lastShownTime = Date().time

        // ad_age_ms is the gap from load to show. For example, an ad loaded at 1,000,000 ms and
        // shown at 1,060,000 ms reports 60,000.
        manager.analyticsLogger.logAdImpression(
            "app_open",
            mapOf(
                "shown_time" to manager.lastShownTime,
                "ad_age_ms" to (manager.lastShownTime - manager.loadTime),
                "resume_count" to manager.resumeCount,
                "placement" to "app_open_launch",
                "ad_unit_id" to manager.adUnitId,
                "ad_unit_variant" to manager.adUnits.variant()
            )
        )
    }

    override fun onAdClicked() {
        manager.analyticsLogger.logAdClicked(
            "app_open",
            mapOf(
                "placement" to "app_open_launch",
                "ad_unit_id" to manager.adUnitId,
                "ad_unit_variant" to manager.adUnits.variant()
            )
        )
    }
}
