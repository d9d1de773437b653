package app.ads.meta

import ads.config.MetaUnitProvider
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.analytics.AdEventTracker
import android.content.Context
import app.ads.throttle.AdThrottle
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener

/**
 * Meta Audience Network rewarded video ad manager.
 *
 * Exponential backoff on retries, throttle: min 1 min between requests.
 */
class RewardedAdManager(
    val context: Context,
    val analytics: AdEventTracker,
    val placementConfig: MetaUnitProvider,
) {
    var rewardedAd: RewardedVideoAd? = null
    var loading = false
    var retryCount = 0
    var placement = "unknown"
    var onResult: ((Boolean) -> Unit)? = null
    /**
     * Set when the video completes and passed to the caller on close, so closing early reports
     * false.
     */
    var rewarded = false
    /** SystemClock.elapsedRealtime() of last load attempt — used for 1-minute throttle. */
    var lastLoadTime = 0L
    /** True when a scheduled reload is pending — prevents duplicate scheduling */
    var reloadScheduled = false
    /**
     * Main-looper handler, so retries and throttled reloads run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Returns true if a rewarded ad is loaded and ready to show. */
    val isReady: Boolean get() = rewardedAd?.let { it.isAdLoaded && !it.isAdInvalidated } == true

    /** Loads a rewarded ad unless one is already loaded or loading. */
    fun load() {
        if (!AdThrottle.getRemoteBoolean("meta_direct_enabled", false)) return
        if (loading) return
        if (rewardedAd?.isAdLoaded == true) return

        // Throttle: min 1-minute gap between load attempts
        val now = SystemClock.elapsedRealtime()
        // Example: with the last attempt 15 s ago, the reload is scheduled 45 s out.
        if (lastLoadTime != 0L && now - lastLoadTime < 60_000) {
            scheduleReload(60_000 - (now - lastLoadTime))
            return
        }
        lastLoadTime = SystemClock.elapsedRealtime()

        // Set before the request so any call made while it is in flight returns early.
        loading = true
        analytics.logAdRequested("meta_rewarded_video", emptyMap())

        val unitId = placementConfig.rewardedUnitId()
        val ad = RewardedVideoAd(context, unitId)

        val listener = object : RewardedVideoAdListener {
            override fun onAdLoaded(ad: Ad?) {
                loading = false
                retryCount = 0
                Log.d(TAG, "Meta rewarded loaded")
                analytics.logAdLoaded("meta_rewarded_video", emptyMap())
            }

            override fun onLoggingImpression(ad: Ad?) {
                analytics.logAdImpression("meta_rewarded_video", mapOf("placement" to placement))
            }

            override fun onAdClicked(ad: Ad?) {
                analytics.logAdClicked("meta_rewarded_video", mapOf("placement" to placement))
            }

            override fun onError(ad: Ad?, error: AdError?) {
                loading = false
                Log.e(TAG, "Meta rewarded failed: ${error?.errorCode} ${error?.errorMessage}")
                analytics.logAdFailed(
                    "meta_rewarded_video",
                    mapOf(
                        "error_code" to (error?.errorCode ?: -1),
                        "error_message" to (error?.errorMessage ?: "Unknown"),
                    )
                )

                // Cleared before the call so the caller is released once with false, even if it
                // starts another load.
                onResult?.let {
                    onResult = null
                    it(false)
                }

                // The first retry waits 5 min and the second 10 min. After MAX_RETRIES it gives up
                // and resets the count for the next load cycle.
                if (retryCount < MAX_RETRIES) {
                    val delay = RETRY_DELAYS_MS[minOf(retryCount, RETRY_DELAYS_MS.size - 1)]
                    retryCount++
                    Log.d(TAG, "Scheduling retry #$retryCount in ${delay / 1000}s")
                    scheduleReload(delay)
                } else {
                    Log.d(TAG, "Max retries ($MAX_RETRIES) reached — giving up")
                    retryCount = 0
                }
            }

            override fun onRewardedVideoCompleted() {
                rewarded = true
                analytics.logRewardEarned(1, "meta_rewarded_video")
            }

            override fun onRewardedVideoClosed() {
                analytics.logEvent(
                    "meta_rewarded_video_closed",
                    mapOf("placement" to placement, "rewarded" to rewarded)
                )
                // The finished ad is dropped before load(), otherwise the isAdLoaded check could
                // skip fetching a new one.
                rewardedAd = null
                onResult?.let {
                    onResult = null
                    // Reports whether the reward was earned before the next ad is requested.
                    it(rewarded)
                }
                load()
            }
        }

        val adConfig = ad.buildLoadAdConfig()
            .withAdListener(listener)
            .build()
        ad.loadAd(adConfig)
        // Stored only after loadAd is called; isReady stays false until the SDK reports the ad as
        // loaded.
        rewardedAd = ad
    }

    /** Shows the loaded ad under the last placement; see the placement form below. */
    fun show(activity: Activity, onResult: (Boolean) -> Unit) = show(placement, onResult)

    /**
     * Shows the loaded ad for [placement]; [onResult] gets whether the video was completed when it
     * closes. With no usable ad the caller gets false at once and a load starts.
     */
    fun show(placement: String, onResult: (Boolean) -> Unit) {
        val ad = rewardedAd
        if (ad == null || !ad.isAdLoaded || ad.isAdInvalidated) {
            onResult(false)
            load()
            return
        }
        this.placement = placement
        rewarded = false
        this.onResult = onResult
        ad.show()
    }

    fun scheduleReload(delayMs: Long) {
        if (!reloadScheduled) {
            // A second schedule request is ignored while the flag is set, so at most one delayed
            // load is pending.
            reloadScheduled = true
            Log.d(TAG, "Reload throttled — retrying in ${delayMs / 1000}s")
            // The flag is cleared before the load, so a load that is throttled again can schedule
            // the next reload.
            handler.postDelayed({ reloadScheduled = false; load() }, delayMs)
        }
    }

    companion object {
        private const val TAG = "MetaRewardedAdMgr"
        private const val MAX_RETRIES = 2
        /** Exponential backoff: 5 min, 10 min */
        private val RETRY_DELAYS_MS = longArrayOf(
            5L * 60_000L,
            10L * 60_000L,
        )
    }
}
