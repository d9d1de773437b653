/*
 * Holds at most one rewarded interstitial ad, for the unit resolved with a null placement. preload
 * returns early while a load is pending or an ad is held. Otherwise it requests an ad, logs the
 * request, and on success stores the ad and its unit id. On failure it logs the error and posts a
 * CallbackRunnable to the main handler after a growing delay, at most three times in a row. The
 * showAdIfAvailable extension uses the ad, clears it and calls preload again.
 */
package ads.rewarded

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import android.os.Handler
import android.os.Looper
import app.analytics.AdEventTracker
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import app.actions2.CallbackRunnable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RewardedInterstitialAdManager(
    private val context: Context,
    val analytics: AdEventTracker,
    config: AdConfig2,
    val adUnits: AdUnitProvider,
) {
    /**
     * Set on load and cleared by the show callbacks; while it is non-null, preload returns without
     * loading.
     */
    var ad: RewardedInterstitialAd? = null
    private var loading = false
    var showing: Boolean = false

    var adRequest: AdRequest? = null
    private var retryCount = 0
    /**
     * Empty until the first successful load.
     */
    var adUnitId: String = ""
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("RewardedInterstitialAd"))

    var sessionCount = 0


    fun preload(req: AdRequest?) {
        req?.let { adRequest = it }
        if (loading || ad != null) return
        adRequest = adRequest ?: AdRequest.Builder().build()
        loading = true
        val unitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.REWARDED_INTERSTITIAL, null)
        val variant = adUnits.variant()
       analytics.logAdRequested("rewarded_interstitial", mapOf("ad_unit_id" to unitId, "ad_unit_variant" to variant))
        RewardedInterstitialAd.load(context, unitId, adRequest!!, object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitial: RewardedInterstitialAd) {
                ad = interstitial; loading = false; retryCount = 0
                adUnitId = unitId
                analytics.logAdLoaded("rewarded_interstitial", mapOf("ad_unit_id" to adUnitId, "ad_unit_variant" to variant))
            }

            override fun onAdFailedToLoad(loadError: LoadAdError) {
                loading = false; ad = null
                analytics.logAdFailed("rewarded_interstitial",
                    mapOf("error_code" to loadError.code,
                        "error_message" to loadError.message,
                        "error_domain" to loadError.domain,
                        "ad_unit_id" to unitId,
                        "ad_unit_variant" to variant))
                // A retryCount of 0, 1 or 2 picks 5000, 15000 or 30000 ms. Once three retries have
                // been scheduled, the next failure resets the count to 0 instead of posting.
                if (retryCount < 3) {
                    val delay = longArrayOf(5000L, 15000L, 30000L)[retryCount.coerceAtMost(2)]
                    retryCount++
                    handler.postDelayed(CallbackRunnable(this@RewardedInterstitialAdManager, 1), delay)
                } else {
                    retryCount = 0
                }
            }
        })
    }
    /**
     * Initialized at construction with the other properties, before any load callback can post to
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())
}
