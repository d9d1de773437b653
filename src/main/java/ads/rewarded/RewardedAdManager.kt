/*
 * Keeps rewarded ads loaded per ad unit id, tracking each unit's load time, pending load, retry
 * count and state flow. preload resolves the placement's unit, drops an expired ad, and skips a
 * unit that is already loading or ready. Otherwise it loads the ad and retries a failed load up to
 * three times by calling preload again. show attaches a RewardedFullScreenCallback and a
 * RewardedPaidListener to the ad. On dismissal or show failure, that callback removes the ad from
 * loadedAds and loadTimes and may preload again.
 */
package ads.rewarded

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import ads.hybrid.TrackingLambda
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.ads.throttle.AdThrottle
import app.analytics.AdEventTracker
import android.content.Context
import app.errors.AdStateIdle
import app.errors.AdStateLoaded
import app.errors.AdStateLoading
import app.errors.Failure
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

class RewardedAdManager(
    private val context: Context,
    val analytics: AdEventTracker,
    config: AdConfig2,
    val adUnits: AdUnitProvider,
) {
    /**
     * Ready ads keyed by ad unit id; an entry stays until the full-screen callback removes it or
     * preload finds it expired.
     */
    val loadedAds: MutableMap<String, RewardedAd> = LinkedHashMap()
    val loadTimes: MutableMap<String, Long> = LinkedHashMap()
    /**
     * Unit ids with a load in flight; this keeps a second load from starting for the same unit.
     */
    private val loadingUnitIds: MutableSet<String> = LinkedHashSet()
    /**
     * Consecutive failed loads per unit; reset to 0 on success or after giving up.
     */
    private val retryCounts: MutableMap<String, Int> = LinkedHashMap()
    private val handler = Handler(Looper.getMainLooper())
    private val adStates: MutableMap<String, MutableStateFlow<Any>> = LinkedHashMap()
    var isShowing: Boolean = false
    /**
     * Last request used; retries and later preloads reuse it when the caller passes null.
     */
    var adRequest: AdRequest? = null
    // Loaded ads older than 55 minutes are treated as expired
    private val expiryMs = 55 * 60 * 1000L

    /**
     * Returns false when no load time is recorded or it is not positive. Otherwise the ad is
     * expired once now minus its load time exceeds 3,300,000 ms, so one loaded 56 minutes ago
     * counts as expired.
     */
    fun isExpired(unitId: String): Boolean {
        val loadedAt = loadTimes[unitId] ?: return false
        return loadedAt > 0L && System.currentTimeMillis() - loadedAt > expiryMs
    }

    fun isAdReady(placement: String?): Boolean {
        val unitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.REWARDED, placement)
        return loadedAds.containsKey(unitId) && !isExpired(unitId)
    }

    fun preload(req: AdRequest?, placement: String?) {
        req?.let { adRequest = it }
        val unitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.REWARDED, placement)

        // The expired ad must be dropped before the check below; otherwise its map entry would
        // make preload skip and the unit could never reload.
        if (loadedAds.containsKey(unitId) && isExpired(unitId)) {
            Log.d("RewardedAdManager", "Ad expired — discarding ($unitId)")
            analytics.logEvent(
                "ad_expired_unused", mapOf(
                    "ad_type" to "rewarded", "ad_unit_id" to unitId, "age_ms" to (System.currentTimeMillis() - (loadTimes[unitId] ?: 0L))
                )
            )
            loadedAds.remove(unitId); loadTimes.remove(unitId)
            adState(unitId).value = AdStateIdle
        }

        if (unitId in loadingUnitIds || loadedAds.containsKey(unitId)) {
            Log.d("RewardedAdManager", "Skip preload: already loading or ready ($unitId)"); return
        }
        if (AdThrottle.updateClickCap(context)) {
            Log.d("RewardedAdManager", "Skip preload: daily click cap ($unitId)"); return
        }

        adRequest = adRequest ?: AdRequest.Builder().build()
        loadingUnitIds.add(unitId)
        adState(unitId).value = AdStateLoading
        Log.d("RewardedAdManager", "Loading rewarded (unitId=$unitId, placement=$placement)")

       analytics.logAdRequested(
            "rewarded", mapOf(
                "ad_unit_id" to unitId, "placement" to (placement ?: "default"), "ad_unit_variant" to adUnits.variant()
            )
        )

        val t0 = SystemClock.elapsedRealtime()

        RewardedAd.load(
            context, unitId, adRequest!!, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    loadedAds[unitId] = ad
                    loadingUnitIds.remove(unitId)
                    retryCounts[unitId] = 0
                    loadTimes[unitId] = System.currentTimeMillis()
                    adState(unitId).value = AdStateLoaded(loadTimes[unitId]!!)
                    Log.d("RewardedAdManager", "Rewarded loaded ($unitId)")
                    analytics.logAdLoaded(
                        "rewarded", mapOf(
                            "ad_unit_id" to unitId, "placement" to (placement ?: "default"), "load_ms" to (SystemClock.elapsedRealtime() - t0)
                        )
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    loadingUnitIds.remove(unitId)
                    adState(unitId).value = Failure(error.code)
                    Log.e("RewardedAdManager", "Rewarded failed: ${error.code} ${error.message} ($unitId)")
                    analytics.logAdFailed(
                        "rewarded", mapOf(
                            "error" to error.message, "ad_unit_id" to unitId, "placement" to (placement ?: "default"), "load_ms" to (SystemClock.elapsedRealtime() - t0)
                        )
                    )
                    // Worked sequence: the first failure reads 0 and waits 5000 ms, the second
                    // reads 1 and waits 15000 ms, and the third reads 2 and waits 30000 ms. The
                    // fourth reads 3, gives up and resets to 0, so a later preload starts a fresh
                    // cycle.
                    val currentRetry = retryCounts[unitId] ?: 0
                    if (currentRetry >= 3) {
                        Log.d("RewardedAdManager", "Max retries (3) reached — giving up ($unitId)")
                        retryCounts[unitId] = 0; return
                    }
                    val delay = retryDelays[currentRetry.coerceAtMost(retryDelays.lastIndex)]
                    retryCounts[unitId] = currentRetry + 1
                    Log.d("RewardedAdManager", "Scheduling retry #${currentRetry + 1} in ${delay / 1000}s ($unitId)")
                    // The retry re-enters preload, which skips again if the unit was loaded or
                    // began loading in the meantime.
                    handler.postDelayed({ preload(adRequest, placement) }, delay)
                }
            })
    }

    /**
     * Shows the ad loaded for [placement]. [onResult] gets whether the reward was earned when the
     * ad is dismissed, false when it fails to show. With no usable ad the caller gets false at
     * once and a load starts for the next time.
     */
    fun show(activity: Activity, placement: String?, onResult: TrackingLambda) {
        val unitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.REWARDED, placement)
        val ad = loadedAds[unitId]
        // With a missing or expired ad, the caller gets false at once. preload then discards an
        // expired ad and starts a load for the next call.
        if (ad == null || isExpired(unitId)) {
            onResult(false)
            preload(adRequest, placement)
            return
        }
        // Shared with the full-screen callback, which passes its value to onResult on dismissal;
        // it is true only if the reward listener below ran before then.
        val result = Ref.BooleanRef()
        ad.onPaidEventListener = RewardedPaidListener(this, placement ?: "default", ad)
        // The last argument is the unit's load time, so the impression logs how old the ad was
        // when shown.
        ad.fullScreenContentCallback = RewardedFullScreenCallback(this, unitId, onResult, result, placement ?: "default", loadTimes[unitId] ?: 0L)
        ad.setImmersiveMode(true)
        ad.show(activity) { reward ->
            result.element = true
            analytics.logRewardEarned(reward.amount, "rewarded")
        }
    }

    /**
     * Returns the same flow for a unit on every call, so observers and writers share one instance
     * that starts at AdStateIdle.
     */
    fun adState(unitId: String): MutableStateFlow<Any> =
        adStates.getOrPut(unitId) { MutableStateFlow<Any>(AdStateIdle) }

    companion object {
        // Delays before each load retry
        val retryDelays = longArrayOf(5000L, 15000L, 30000L)
    }
}
