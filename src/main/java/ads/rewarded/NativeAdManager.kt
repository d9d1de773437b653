package ads.rewarded

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.analytics.AdEventTracker
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NativeAdManager(
    private val context: Context,
    val analytics: AdEventTracker,
    adConfig: AdConfig2,
    private val adUnitProvider: AdUnitProvider
) {
    val _poolState = MutableStateFlow<LoadState>(LoadState.Idle)
    val poolState = _poolState.asStateFlow()
    
    // Pool of ready ads (prefetched)
    val pool = mutableListOf<NativeAd>()

    // Ads assigned to a key, in insertion order
    val adsByKey = mutableMapOf<String, NativeAd>()
    
    val pinnedKeys = mutableMapOf<String, Any>()       // Protected from eviction
    
    // Track when each ad was loaded for TTL
    val loadTimes = mutableMapOf<NativeAd, Long>()

    // Placement of the last load() call
    private var placementName: String = "home_native"

    // Placement each ad is attributed to, read by the click and impression callbacks
    val attributions = mutableMapOf<NativeAd, String>()

    // Ads that were clicked; prunePool() drops them from adsByKey
    val clickedAds = mutableSetOf<NativeAd>()

    private val _countsState = MutableStateFlow<Map<String, Int>>(emptyMap())
    val countsStateFlow = _countsState.asStateFlow()

    companion object {
        const val TAG = "NativeAdManager"
        const val POOL_SIZE = 5
        private const val TTL_MS = 45 * 60 * 1000L // 45 minutes
    }

    /**
     * An ad with no recorded load time compares now against now, so it never counts as expired.
     */
    fun isExpired(ad: NativeAd): Boolean =
        SystemClock.elapsedRealtime() - (loadTimes[ad] ?: SystemClock.elapsedRealtime()) > TTL_MS

    private val handler = Handler(Looper.getMainLooper())
    private var request: AdRequest? = null
    /**
     * Guarded only by the pool lock in callbacks; load() reads it without the lock, so load() is
     * expected to be called from one thread.
     */
    var loading = false
    var loadedCount = 0
    var failedCount = 0

    /**
     * Prefetch ads into the pool.
     * If already loading, skip. If pool is full, skip.
     */
    fun load(request: AdRequest? = null, placement: String = "home_native") {
        // Only one batch at a time; a second call while loading changes neither the placement nor
        // the request.
        if (loading) {
            Log.d(TAG, "Pool already loading - skipping")
            return
        }

        synchronized(pool) {
            // Pruning first frees room held by expired ads, so a pool of 5 with 2 expired loads 2
            // new ones.
            prunePool()
        }

        // If pool is already at capacity, no need to fetch more
        if (pool.size >= POOL_SIZE) {
            Log.d(TAG, "Pool already full (${pool.size}/$POOL_SIZE) - skipping")
            _poolState.value = LoadState.PoolReady(pool.size)
            return
        }

        this.request = request
        this.placementName = placement
        loading = true
        loadedCount = 0
        failedCount = 0

        _poolState.value = LoadState.Loading

        // Fills only the gap, e.g. 3 ads present means 2 loaders, and 2 is also each loader's
        // completion target.
        val needed = POOL_SIZE - pool.size
        Log.d(TAG, "Loading $needed ads into pool (current: ${pool.size}/$POOL_SIZE)")
        val adUnitId = adUnitProvider.getAdUnitId(AdUnitProvider.AdFormat.NATIVE, placement)
        val adUnitVariant = adUnitProvider.variant()
        analytics.logAdRequested("native_pool", mapOf("ad_unit_id" to adUnitId, "placement" to placement, "ad_unit_variant" to adUnitVariant))

        repeat(needed) {
            val adRef = Ref.ObjectRef<NativeAd?>()
            val adLoader = AdLoader.Builder(context, adUnitId)
                .forNativeAd(PoolAdLoadedListener(needed, this, placement, adUnitId, adUnitVariant, adRef))
                .withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        // Read before the null check so a click arriving before the ad is
                        // delivered is still logged as unattributed.
                        val p = placementOf(adRef.element)
                        analytics.logAdClicked("admob_native", mapOf("placement" to p, "ad_unit_id" to adUnitId, "ad_unit_variant" to adUnitVariant))

                        val ad = adRef.element ?: return
                        synchronized(pool) { clickedAds.add(ad) }

                        // Clicks without a placement are logged but not counted, so
                        // countsStateFlow only holds attributed placements.
                        if (p == "unattributed") return // nothing to count against
                        _countsState.update { it + (p to (it[p] ?: 0) + 1) }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        synchronized(pool) {
                            failedCount++
                            Log.w(TAG, "Ad failed to load: ${error.message} (${loadedCount + failedCount}/$needed)")
                            // Same completion rule as the loaded listener; whichever callback
                            // arrives last ends the batch.
                            if (loadedCount + failedCount >= needed) {
                                loading = false
                                if (pool.isNotEmpty()) {
                                    _poolState.value = LoadState.PoolReady(pool.size)
                                } else {
                                    _poolState.value = LoadState.Failed(error.message)
                                    analytics.logAdFailed("native_pool", mapOf("error" to error.message, "error_code" to error.code, "placement" to placement, "ad_unit_id" to adUnitId, "ad_unit_variant" to adUnitVariant))
                                }
                            }
                        }
                    }
                    override fun onAdImpression() {
                        analytics.logAdImpression("admob_native", mapOf("placement" to placementOf(adRef.element), "ad_unit_id" to adUnitId, "ad_unit_variant" to adUnitVariant))
                    }
                })
                .build()
            // A null request falls back to a default AdRequest built per loader.
            adLoader.loadAd(request ?: AdRequest.Builder().build())
        }
    }

    /**
     * Hands out a ready ad from the pool for [placement], attributing its clicks and impressions
     * to it; null when the pool holds no unexpired ad.
     */
    fun take(placement: String): NativeAd? = synchronized(pool) {
        prunePool()
        val ad = pool.removeFirstOrNull() ?: return@synchronized null
        attributions[ad] = placement
        ad
    }

    /** Whether the pool holds an unexpired ad to hand out for [placement]. */
    fun has(placement: String): Boolean = synchronized(pool) { pool.any { !isExpired(it) } }

    /**
     * Ads never attributed, and null, map to "unattributed".
     */
    fun placementOf(ad: NativeAd?): String = ad?.let { attributions[it] } ?: "unattributed"

    /** Remove expired ads from the pool, and expired or clicked unpinned ads from adsByKey. */
    fun prunePool() {
        val now = SystemClock.elapsedRealtime()

        // prune pool
        val expired = pool.filter { now - (loadTimes[it] ?: now) > TTL_MS }
        if (expired.isNotEmpty()) {
            Log.d(TAG, "Pruning ${expired.size} expired ad(s) from pool")
            expired.forEach { ad ->
                pool.remove(ad)
                destroyAd(ad)
            }
        }

        // prune adsByKey
        val adsMapExpired = adsByKey.filterKeys { key ->
            key !in pinnedKeys && (now - (loadTimes[adsByKey[key]!!] ?: now) > TTL_MS || adsByKey[key] in clickedAds)
        }
        for (key in adsMapExpired.keys) {
            adsByKey.remove(key)?.let { destroyAd(it) }
        }
    }

    /**
     * Clears every side map before destroying so no stale NativeAd keys outlive the ad; callers
     * hold the pool lock.
     */
    fun destroyAd(ad: NativeAd) {
        loadTimes.remove(ad)
        attributions.remove(ad)
        clickedAds.remove(ad)
        ad.destroy()
    }

    /**
     * Releases [placement] when its slot leaves the screen: unless another slot still pins it, the
     * ad kept for it is destroyed when [evictAd] (the activity is finishing).
     */
    fun releasePlacement(placement: String, evictAd: Boolean) = synchronized(pool) {
        if (evictAd && placement !in pinnedKeys) adsByKey.remove(placement)?.let { destroyAd(it) }
    }

    // Removes the oldest entries of adsByKey, skipping incomingKey and pinned keys,
    // until at most 8 such entries remain.
    fun evictOldest(incomingKey: String) {
        val MAX = 8
        var size = adsByKey.keys.count { it != incomingKey && it !in pinnedKeys }
        val it = adsByKey.iterator()
        while (size > MAX && it.hasNext()) {
            val (key, oldAd) = it.next()
            // Skipped entries do not lower size, so the loop can end with size still above 8 once
            // the iterator runs out.
            if (key == incomingKey || key in pinnedKeys) continue
            it.remove()
            destroyAd(oldAd)
            size--
        }
    }

}
