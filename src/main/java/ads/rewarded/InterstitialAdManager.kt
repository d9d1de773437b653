/*
 * Loads, caches and hands out AdMob interstitials keyed by the resolved ad unit ID, so placements
 * that resolve to the same unit share one cached ad. preload discards an expired ad, checks the
 * throttle and duplicate guards, then starts a load. The load callback either fills loadedAds and
 * loadTimes or schedules a delayed retry on the main-looper handler. showAd attaches the
 * full-screen and paid callbacks, which later clear the cache and flip showing through the public
 * fields. Each unit has a state flow that moves between idle, loading, loaded, showing and failure
 * values.
 */
package ads.rewarded

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.analytics.AdEventTracker
import app.ads.throttle.AdThrottle
import android.content.Context
import app.errors.AdStateIdle
import app.errors.AdStateLoaded
import app.errors.AdStateLoading
import app.errors.Failure
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Manages interstitial ad loading and retry.
 *
 * Features:
 *  - Per-unit caching
 *  - Ad expiry (55 min)
 *  - Backoff retry (max 3 retries: 5s/15s/30s)
 *  - Duplicate load prevention
 *  - No preload if no show slot remaining
 *  - State flow per ad unit
 *  - Load lifecycle analytics
 */
class InterstitialAdManager(
    private val context: Context,
    val analytics: AdEventTracker,
    adConfig: AdConfig2,
    @JvmField val adUnits: AdUnitProvider,
) {


    // ── State ────────────────────────────────────────────────────────────────
    @JvmField val loadedAds  = linkedMapOf<String, InterstitialAd>()
    /**
     * Wall-clock load time per unit, read by isExpired; the code removes it together with the
     * loadedAds entry so the two maps stay in step.
     */
    @JvmField val loadTimes  = linkedMapOf<String, Long>()
    /**
     * Unit IDs with a load in flight; an ID is added just before InterstitialAd.load and removed
     * in either load callback, which is what blocks a second concurrent load.
     */
    private val loadingUnitIds = linkedSetOf<String>()
    /**
     * Consecutive failed loads per unit, used as the index into RETRY_DELAYS_MS; reset to 0 on
     * success and when the retries run out.
     */
    private val retryCounts   = linkedMapOf<String, Int>()
    private val handler = Handler(Looper.getMainLooper())
    var showing = false
    /**
     * Last request passed to preload; retries and calls with a null request reuse it, and the
     * first load builds and stores a default one if none was ever given.
     */
    private var adRequest: AdRequest? = null

    // ── State flows per ad unit ───────────────────────────────────────────────
    private val stateFlows = linkedMapOf<String, MutableStateFlow<Any>>()

    /**
     * A load time T counts as expired once currentTimeMillis exceeds T + 3_300_000; at exactly
     * that mark the ad is still usable.
     */
    private val EXPIRY_MS = 3_300_000L // 55 minutes

    /**
     * A unit with no recorded load time is never expired, so callers also have to check loadedAds.
     */
    private fun isExpired(unitId: String): Boolean {
        val loadTime = loadTimes[unitId] ?: return false
        if (loadTime <= 0L) return false // Not loaded yet, not expired
        return System.currentTimeMillis() - loadTime > EXPIRY_MS
    }

    // ── Public API ──────────────────────────────────────────────────────────────

    fun isReady(unitId: String?): Boolean {
        // An expired cached ad reports not ready, but it stays in the map until the next preload
        // discards it.
        val id = adUnits.getAdUnitId(AdUnitProvider.AdFormat.INTERSTITIAL, unitId)
        return id in loadedAds && !isExpired(id)
    }

    fun preload(request: AdRequest?, placement: String?) {
        request?.let { adRequest = it }
        val unitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.INTERSTITIAL, placement)

        // Drop stale cached ad
        if (unitId in loadedAds && isExpired(unitId)) {
            Log.d(TAG, "Ad expired — discarding ($unitId)")
            analytics.logEvent(
                "ad_expired_unused",
                mapOf(
                    Pair("ad_type", "interstitial"),
                    Pair("ad_unit_id", unitId),
                    Pair("age_ms", System.currentTimeMillis() - (loadTimes[unitId] ?: 0L)),
                )
            )
            // Clearing both maps and the flow lets the duplicate check below pass a fresh load;
            // the stale ad is dropped even when the throttle then skips the load.
            loadedAds.remove(unitId); loadTimes.remove(unitId)
            getStateFlow(unitId).value = AdStateIdle
        }

        // Don't waste a preload when no slot remaining to use it
        if (!AdThrottle.canLoadInterstitial(context)) {
            Log.d(TAG, "Skip preload: no slot left to show it in")
            return
        }

        // Prevent duplicate concurrent loads
        if (unitId in loadingUnitIds || unitId in loadedAds) {
            Log.d(TAG, "Skip preload: already loading or ready ($unitId)")
            return
        }

        val req = adRequest ?: AdRequest.Builder().build().also { adRequest = it }
        loadingUnitIds.add(unitId)
        getStateFlow(unitId).value = AdStateLoading

        Log.d(TAG, "Loading interstitial (unitId=$unitId, placement=$placement)")
        analytics.logAdRequested(
            "interstitial",
            mapOf(
                Pair("ad_unit_id", unitId),
                Pair("placement", placement ?: "default"),
                Pair("ad_unit_variant", adUnits.variant()),
            )
        )
        // Monotonic clock, so load_ms is not skewed if the wall clock changes during the load.
        val loadStart = SystemClock.elapsedRealtime()

        InterstitialAd.load(context, unitId, req, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loadedAds[unitId] = ad
                loadingUnitIds.remove(unitId)
                retryCounts[unitId] = 0
                loadTimes[unitId] = System.currentTimeMillis()
                getStateFlow(unitId).value = AdStateLoaded(loadTimes.getValue(unitId))

                Log.d(TAG, "Interstitial loaded ($unitId)")
                analytics.logAdLoaded(
                    "interstitial",
                    mapOf(
                        Pair("ad_unit_id", unitId),
                        Pair("placement", placement ?: "default"),
                        Pair("load_ms", SystemClock.elapsedRealtime() - loadStart),
                    )
                )
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loadingUnitIds.remove(unitId)
                getStateFlow(unitId).value = Failure(error.code)
                Log.e(TAG, "Interstitial failed: ${error.code} ${error.message} ($unitId)")

                analytics.logAdFailed(
                    "interstitial",
                    mapOf(
                        Pair("error", error.message),
                        Pair("ad_unit_id", unitId),
                        Pair("placement", placement ?: "default"),
                        Pair("load_ms", SystemClock.elapsedRealtime() - loadStart),
                    )
                )

                // With delays of 5 s, 15 s and 30 s, the first failure waits 5 s, the second 15 s
                // and the third 30 s. A fourth consecutive failure finds retries == 3, resets the
                // count and stops, so the next attempt only comes from a later preload or showAd
                // call.
                val retries = retryCounts[unitId] ?: 0
                if (retries >= RETRY_DELAYS_MS.size) {
                    Log.d(TAG, "Max retries (${RETRY_DELAYS_MS.size}) reached — giving up ($unitId)")
                    retryCounts[unitId] = 0
                    return
                }

                val delay = RETRY_DELAYS_MS[retries.coerceAtMost(RETRY_DELAYS_MS.size - 1)]
                retryCounts[unitId] = retries + 1
                Log.d(TAG, "Scheduling retry #${retries + 1} in ${delay / 1000}s ($unitId)")
                // The retry reuses the stored request and goes back through preload, so it passes
                // the same expiry, throttle and duplicate checks as any other load.
                handler.postDelayed({ preload(adRequest, placement) }, delay)
            }
        })
    }

    /**
     * Shows the ad loaded for [placement]. The result reaches [onResult] from the ad's callback:
     * true once dismissed, false when it fails to show. With no usable ad the caller gets false at
     * once and a load starts for the next time.
     */
    fun showAd(activity: Activity, placement: String, onResult: (Boolean) -> Unit) {
        val unitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.INTERSTITIAL, placement)
        val ad = loadedAds[unitId]
        // An expired ad is treated as absent, and the caller gets false synchronously, before
        // preload runs.
        if (ad == null || isExpired(unitId)) {
            onResult(false)
            preload(null, placement)
            return
        }
        ad.onPaidEventListener = InterstitialPaidListener(this, placement, ad)
        ad.fullScreenContentCallback = InterstitialFullScreenCallback(this, unitId, onResult, placement, loadTimes[unitId] ?: 0L)
        ad.setImmersiveMode(true)
        ad.show(activity)
    }

    fun getStateFlow(unitId: String): MutableStateFlow<Any> {
        // The flow is created lazily in the idle state, and the same instance is returned for that
        // unit from then on, so collectors can subscribe before any load.
        return stateFlows.getOrPut(unitId) { MutableStateFlow<Any>(AdStateIdle) }
    }

    companion object {
        private const val TAG = "InterstitialAdManager"

        @JvmField
        val RETRY_DELAYS_MS = longArrayOf(5_000L, 15_000L, 30_000L)
    }
}
