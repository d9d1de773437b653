/*
 * Keeps a small pool of preloaded Meta native ads and hands them out per placement, publishing
 * progress through a StateFlow. fillPool() prunes expired ads, stops when the pool is full or the
 * last batch was under a minute ago, then requests one ad per empty slot. Each ad's listener adds
 * successes to the pool and counts outcomes; the last callback of the batch sets PoolReady or
 * Failed. getAd() moves an ad from the pool into assignedAds under its placement, and clear()
 * destroys both and returns to Idle. Changes to the pool lists happen inside synchronized(ads).
 */
package app.ads.meta

import ads.config.MetaUnitProvider
import android.os.SystemClock
import android.util.Log
import app.analytics.AdEventTracker
import android.content.Context
import app.ads.throttle.AdThrottle
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Meta (Facebook Audience Network) native ad manager.
 *
 * Keeps a pool of up to [POOL_SIZE] pre-loaded Meta native ads; pooled ads
 * older than [AD_EXPIRY_MS] are evicted before the pool is refilled.
 */
class NativeAdManager(
    val context: Context,
    val analytics: AdEventTracker,
    val placementConfig: MetaUnitProvider,
) {
    // Pool of pre-loaded Meta NativeAds
    val ads = mutableListOf<NativeAd>()
    // Ads handed out of the pool; destroyed together with the pool on clear()
    val assignedAds = mutableMapOf<Any, NativeAd>()
    /**
     * Load time of each pooled ad, used by pruneExpired; the entry is removed whenever an ad
     * leaves the pool.
     */
    val adLoadTimes = mutableMapOf<NativeAd, Long>()

    /**
     * Written only here; consumers see the read-only state view.
     */
    val mutableState = MutableStateFlow<NativeAdState>(NativeAdState.Idle)
    val state: StateFlow<NativeAdState> = mutableState.asStateFlow()

    var loading = false
    /**
     * Per-batch counters, reset when a batch starts and compared with that batch's toLoad.
     */
    var loadedCount = 0
    var failedCount = 0
    var lastLoadTime = 0L   // SystemClock.elapsedRealtime() of last pool load
    /**
     * Used by the listeners for analytics; overwritten by any call that gets past the full-pool
     * check, throttled ones included.
     */
    var placement = "home_native"

    /**
     * Tops up the pool to [POOL_SIZE] Meta ads.
     */
    fun fillPool(placement: String) {
        if (!AdThrottle.getRemoteBoolean("meta_direct_enabled", false)) return
        if (loading) {
            android.util.Log.d(TAG, "Pool already loading - skipping")
            return
        }
        // Evict any expired ads before reporting pool size
        synchronized(ads) { pruneExpired() }

        if (ads.size >= POOL_SIZE) {
            android.util.Log.d(TAG, "Pool already full (${ads.size}/$POOL_SIZE) - skipping")
            // Republishes the state, so callers still get PoolReady when nothing needs loading.
            mutableState.value = NativeAdState.PoolReady(ads.size)
            return
        }

        this.placement = placement
        val now = SystemClock.elapsedRealtime()
        // A throttled call just returns and schedules nothing; example: 40 s after the last batch
        // it logs a 20 s cooldown.
        if (lastLoadTime != 0L && now - lastLoadTime < 60_000) {
            android.util.Log.d(TAG, "Pool reload throttled — ${(60_000 - (now - lastLoadTime)) / 1000}s cooldown remaining")
            return
        }
        lastLoadTime = SystemClock.elapsedRealtime()
        loading = true
        loadedCount = 0
        failedCount = 0
        mutableState.value = NativeAdState.Loading

        // Example: with 1 of 3 ads pooled, toLoad is 2.
        val toLoad = POOL_SIZE - ads.size
        android.util.Log.d(TAG, "Loading $toLoad Meta ads into pool (current: ${ads.size}/$POOL_SIZE)")
        analytics.logAdRequested("meta_native_pool", emptyMap())

        // Each ad gets its own listener, which captures that ad and this batch's toLoad.
        repeat(toLoad) {
            val nativeAd = NativeAd(context, placementConfig.nativeUnitId())

            val listener = object : NativeAdListener {
                override fun onLoggingImpression(ad: Ad?) {
                    analytics.logAdImpression("meta_native", mapOf("placement" to placement))
                }

                override fun onAdLoaded(ad: Ad?) {
                    synchronized(ads) {
                        ads.add(nativeAd)
                        adLoadTimes[nativeAd] = SystemClock.elapsedRealtime()
                        loadedCount++
                        android.util.Log.d(TAG, "Meta ad ${ads.size}/$POOL_SIZE loaded")
                        // The batch ends on its last callback; example: toLoad 2 with one success
                        // and one error ends on whichever arrives second.
                        if (loadedCount + failedCount >= toLoad) {
                            loading = false
                            if (ads.isNotEmpty()) {
                                mutableState.value = NativeAdState.PoolReady(ads.size)
                                analytics.logAdLoaded(
                                    "meta_native_pool",
                                    mapOf("pool_size" to ads.size, "placement" to placement)
                                )
                            } else {
                                mutableState.value = NativeAdState.Failed("All Meta ads failed")
                            }
                        }
                    }
                }

                override fun onError(ad: Ad?, error: AdError?) {
                    synchronized(ads) {
                        failedCount++
                        android.util.Log.w(TAG, "Meta ad failed: ${error?.errorMessage} (${loadedCount + failedCount}/$toLoad)")
                        if (loadedCount + failedCount >= toLoad) {
                            loading = false
                            // The pool may still hold earlier ads or sibling successes, so a final
                            // error can still end as PoolReady.
                            if (ads.isNotEmpty()) {
                                mutableState.value = NativeAdState.PoolReady(ads.size)
                            } else {
                                mutableState.value = NativeAdState.Failed(error?.errorMessage ?: "All Meta ads failed")
                                analytics.logAdFailed(
                                    "meta_native_pool",
                                    mapOf(
                                        "error_code" to (error?.errorCode ?: -1),
                                        "error_message" to (error?.errorMessage ?: "Unknown"),
                                    )
                                )
                            }
                        }
                    }
                }

                override fun onAdClicked(ad: Ad?) {
                    analytics.logAdClicked("meta_native", mapOf("placement" to placement))
                }

                override fun onMediaDownloaded(ad: Ad?) {
                    analytics.logEvent("meta_native_media_downloaded", emptyMap())
                }
            }

            val adConfig = nativeAd.buildLoadAdConfig().withAdListener(listener).build()
            nativeAd.loadAd(adConfig)
        }
    }

    /**
     * Hands out a pooled ad for [placement]; it is kept with the assigned ads, so clear() still
     * destroys it. Null when the pool holds no unexpired ad.
     */
    fun getAd(placement: String): NativeAd? = synchronized(ads) {
        pruneExpired()
        // Takes the oldest pooled ad first; it leaves the pool, so its load time is dropped too.
        val ad = ads.removeFirstOrNull() ?: return@synchronized null
        adLoadTimes.remove(ad)
        // put returns the ad already held for this placement, which is released so each placement
        // keeps one ad.
        assignedAds.put(placement, ad)?.let { previous ->
            previous.unregisterView()
            previous.destroy()
        }
        ad
    }

    fun clear() {
        synchronized(ads) {
            (assignedAds.values + ads).forEach { ad ->
                ad.unregisterView()
                ad.destroy()
            }
            ads.clear()
            assignedAds.clear()
            adLoadTimes.clear()
        }
        // Set after the lock is released.
        mutableState.value = NativeAdState.Idle
    }

    /** Removes and destroys Meta ads that have expired (> [AD_EXPIRY_MS]). */
    fun pruneExpired() {
        val now = SystemClock.elapsedRealtime()
        // An ad without a recorded time counts as age 0; example: loaded at 0 and checked at 46
        // min exceeds 45 min, so it is pruned. Callers hold the lock on ads.
        val expired = ads.filter { now - (adLoadTimes[it] ?: now) > AD_EXPIRY_MS }
        if (expired.isEmpty()) return
        android.util.Log.d(TAG, "Pruning ${expired.size} expired Meta ad(s) from pool")
        expired.forEach { ad ->
            ads.remove(ad)
            adLoadTimes.remove(ad)
            ad.unregisterView()
            ad.destroy()
        }
    }

    companion object {
        /**
         * Upper bound on pooled ads; fillPool requests only the shortfall.
         */
        private const val POOL_SIZE = 3

        /** Age after which a pooled ad is evicted (45 min). */
        private const val AD_EXPIRY_MS = 45L * 60_000L

        private const val TAG = "MetaNativeAdManager"
    }
}
