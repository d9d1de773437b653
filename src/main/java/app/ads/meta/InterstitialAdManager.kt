/*
 * Loads one Meta interstitial at a time and shows it to a caller that gets a Boolean result. A
 * remote flag and a one-minute gap between requests gate each load. load() builds the ad and
 * attaches a listener whose callbacks update loading, retryCount and onResult. show() stores the
 * placement and callback before showing. On dismiss the ad is dropped, the caller gets true and
 * load() runs again. On error a waiting caller gets false and a reload is scheduled with growing
 * delays, up to MAX_RETRIES times.
 */
package app.ads.meta

import ads.config.MetaUnitProvider
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.analytics.AdEventTracker
import android.content.Context
import app.ads.throttle.AdThrottle
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/**
 * Meta Audience Network interstitial ad manager with exponential backoff retry.
 */
class InterstitialAdManager(
    val context: Context,
    val analytics: AdEventTracker,
    val placementConfig: MetaUnitProvider,
) {
    /**
     * Set as soon as the request starts, so it is non-null while loading as well as when loaded;
     * cleared on dismiss.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Blocks overlapping requests; cleared only in onAdLoaded or onError.
     */
    var loading = false
    var retryCount = 0
    /**
     * Read by the listener's analytics maps, so it reflects the last show() call.
     */
    @JvmField var placement = "unknown"
    /**
     * Pending caller from show(); nulled before or right after invoking so it fires at most once.
     */
    @JvmField var onResult: ((Boolean) -> Unit)? = null
    /**
     * Start time of the last request in elapsedRealtime ms; 0 means none yet.
     */
    var lastLoadTime = 0L
    /**
     * While true, scheduleReload posts nothing, so only one delayed reload is queued.
     */
    @JvmField var reloadScheduled = false
    val handler = Handler(Looper.getMainLooper())

    fun load() {
        if (!AdThrottle.getRemoteBoolean("meta_direct_enabled", false)) return
        if (loading) return
        if (interstitialAd?.isAdLoaded == true) return

        val now = SystemClock.elapsedRealtime()
        // Example: last request at 20 000 ms, now 50 000 ms, so 30 000 ms has elapsed and a reload
        // is scheduled in 30 000 ms.
        if (lastLoadTime != 0L && now - lastLoadTime < 60_000) {
            scheduleReload(60_000 - (now - lastLoadTime))
            return
        }
        lastLoadTime = SystemClock.elapsedRealtime()

        loading = true
        analytics.logAdRequested("meta_interstitial", emptyMap())

        val unitId = placementConfig.interstitialUnitId()
        val ad = InterstitialAd(context, unitId)

        val listener = object : InterstitialAdListener {
            override fun onAdLoaded(ad: Ad?) {
                loading = false
                retryCount = 0
                Log.d(TAG, "Meta interstitial loaded")
                analytics.logAdLoaded("meta_interstitial", emptyMap())
            }

            override fun onLoggingImpression(ad: Ad?) {
                analytics.logAdImpression("meta_interstitial", mapOf("placement" to placement))
            }

            override fun onAdClicked(ad: Ad?) {
                analytics.logAdClicked("meta_interstitial", mapOf("placement" to placement))
            }

            override fun onError(ad: Ad?, error: AdError?) {
                loading = false
                Log.e(TAG, "Meta interstitial failed: ${error?.errorCode} ${error?.errorMessage}")
                analytics.logAdFailed(
                    "meta_interstitial",
                    mapOf(
                        "error_code" to (error?.errorCode ?: -1),
                        "error_message" to (error?.errorMessage ?: "Unknown"),
                    )
                )

                // Releases the caller first, so it is not kept waiting through the retry delay.
                onResult?.let {
                    onResult = null
                    Log.d(TAG, "Show failed — releasing caller with shown=false")
                    it(false)
                }

                if (retryCount < MAX_RETRIES) {
                    // retryCount 0 gives 5 min and retryCount 1 gives 10 min; minOf keeps the
                    // index inside the array.
                    val delay = RETRY_DELAYS_MS[minOf(retryCount, RETRY_DELAYS_MS.size - 1)]
                    retryCount++
                    Log.d(TAG, "Scheduling retry #$retryCount in ${delay / 1000}s")
                    scheduleReload(delay)
                } else {
                    Log.d(TAG, "Max retries ($MAX_RETRIES) reached — giving up")
                    // Reset so a later run of failures starts again from the shortest delay.
                    retryCount = 0
                }
            }

            override fun onInterstitialDisplayed(ad: Ad?) {
                analytics.logEvent("meta_interstitial_displayed", mapOf("placement" to placement))
            }

            override fun onInterstitialDismissed(ad: Ad?) {
                analytics.logEvent("meta_interstitial_dismissed", mapOf("placement" to placement))
                // Cleared before load(), because load() returns early while the old ad reports
                // isAdLoaded.
                interstitialAd = null
                onResult?.invoke(true)
                onResult = null
                load()
            }
        }

        val adConfig = ad.buildLoadAdConfig()
            .withAdListener(listener)
            .build()
        ad.loadAd(adConfig)
        // Stored after loadAd, so show() checks isAdLoaded before using it.
        interstitialAd = ad
    }

    /**
     * Shows the loaded ad for [placement]; [onResult] gets true when it closes. With no usable ad
     * the caller gets false at once and a load starts.
     */
    fun show(placement: String, onResult: (Boolean) -> Unit) {
        val ad = interstitialAd
        if (ad == null || !ad.isAdLoaded || ad.isAdInvalidated) {
            onResult(false)
            load()
            return
        }
        this.placement = placement
        this.onResult = onResult
        ad.show()
    }

    fun scheduleReload(delayMs: Long) {
        if (!reloadScheduled) {
            reloadScheduled = true
            Log.d(TAG, "Reload throttled — retrying in ${delayMs / 1000}s")
            handler.postDelayed(TaskRunner(this, 0), delayMs)
        }
    }

    companion object {
        private const val TAG = "MetaInterstitialAdMgr"
        private const val MAX_RETRIES = 2
        /**
         * Indexed by retryCount; one entry per allowed retry.
         */
        private val RETRY_DELAYS_MS = longArrayOf(
            5L * 60_000L,
            10L * 60_000L,
        )
    }
}
