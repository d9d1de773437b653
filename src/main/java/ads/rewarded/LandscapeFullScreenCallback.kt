/*
 * Tracks one shown AdMob landscape interstitial and clears manager.admobAd when the ad ends,
 * whether it is dismissed or fails to show.
 */
package ads.rewarded

import android.util.Log
import app.player.ui.AdDismissedListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Handles AdMob interstitial lifecycle events and reloads after dismissal. */
class LandscapeFullScreenCallback(
    private val manager: LandscapeAdManager,
    private val onResult: AdDismissedListener,
    private val placement: String,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.admobAd = null
        // loadAll runs after the result is delivered and starts both networks again; each one
        // skips itself if it is already loading or holding a loaded ad.
        onResult(true)
        manager.loadAll()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("LandscapeAdManager", "AdMob ad failed to show: ${adError.message}")
        manager.admobAd = null
        // Falls back to show, which plays a loaded Meta ad with the same listener or otherwise
        // reports false and calls loadAll.
        manager.show(placement, onResult)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("LandscapeAdManager", "AdMob landscape ad shown: placement=$placement")
        manager.analytics?.logAdImpression(
            "interstitial",
            mapOf(Pair("placement", placement)))
    }

    override fun onAdClicked() {
        manager.analytics?.logAdClicked(
            "interstitial",
            mapOf(Pair("placement", placement)))
    }
}
