/*
 * Keeps at most one AdMob and one Meta interstitial for the landscape player, each with its own
 * loading flag, retry counter and 30 s retry chain on the shared main-looper handler. loadAll
 * starts both loads. show displays only the Meta ad and parks its listener in pendingResult until
 * Meta's dismiss callback fires. Without a loaded Meta ad, show answers false at once and calls
 * loadAll. release has to run when the activity is destroyed so queued retries and held ads are
 * dropped.
 */
package ads.rewarded

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import ads.config.MetaUnitProvider
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.analytics.AdEventTracker
import app.ads.throttle.AdThrottle
import app.player.ui.AdDismissedListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.InterstitialAd as MetaInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity

/**
 * Manages AdMob + Meta (Facebook) Audience Network interstitials for
 * the landscape video player.
 *
 * Both are preloaded; [show] displays the Meta ad when one is loaded.
 * Auto-retries every 30 s on load failure (up to the remote "ad_landscape_max_retry" value, default 3).
 *
 * [AdEventTracker] is **optional** — pass `null` when analytics are not needed.
 */
class LandscapeAdManager(
    val activity: PlayerActivity,
    adConfig: AdConfig2,
    private val adUnits: AdUnitProvider,
    private val metaUnitIds: MetaUnitProvider,
    val analytics: AdEventTracker?,
) {


    // AdMob
    var admobAd: InterstitialAd? = null
    /**
     * True only while an AdMob request is in flight; together with a non-null admobAd it prevents
     * a second load.
     */
    private var admobLoading = false

    // Meta Audience Network
    private var metaAd: MetaInterstitialAd? = null
    private var metaLoading = false

    /**
     * Each counter is reset only by a successful load; once it reaches the remote limit, failures
     * stop scheduling retries, though loadAll can still start a fresh attempt.
     */
    private var admobRetries = 0
    private var metaRetries  = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Listener and placement for the Meta ad currently on screen; the placement feeds the Meta
     * click and impression logs.
     */
    private var pendingResult: AdDismissedListener? = null
    private var pendingPlacement: String = "unknown"

    /**
     * A Meta ad counts only once the SDK reports it loaded, because metaAd is assigned as soon as
     * a load starts.
     */
    fun isReady(): Boolean = admobAd != null || (metaAd?.isAdLoaded == true)

    private fun loadAdMob() {
        if (admobLoading || admobAd != null) return

        // Skip loading when the throttle check says so
        if (AdThrottle.updateClickCap(activity)) return

        admobLoading = true
        // The unit is always resolved with the fixed landscape placement, which also labels every
        // AdMob log here.
        val unitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.INTERSTITIAL, "video_player_landscape")
        Log.d(TAG, "Loading AdMob landscape interstitial...")
        analytics?.logAdRequested(
            "interstitial",
            mapOf(
                Pair("placement", "video_player_landscape"),
                Pair("ad_unit_id", unitId),
                Pair("ad_unit_variant", adUnits.variant()),
            )
        )

        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    admobAd = ad
                    admobLoading = false
                    admobRetries = 0
                    Log.d(TAG, "AdMob landscape interstitial loaded")
                    analytics?.logAdLoaded(
                        "interstitial",
                        mapOf(
                            Pair("placement", "video_player_landscape"),
                            Pair("ad_unit_id", unitId),
                            Pair("ad_unit_variant", adUnits.variant()),
                        )
                    )
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    admobLoading = false
                    Log.d(TAG, "AdMob landscape interstitial failed: ${error.message}")
                    analytics?.logAdFailed(
                        "interstitial",
                        mapOf(
                            Pair("placement", "video_player_landscape"),
                            Pair("error", error.message),
                            Pair("ad_unit_id", unitId),
                            Pair("ad_unit_variant", adUnits.variant()),
                        )
                    )
                    // With the default limit of 3, failures one to three each schedule another
                    // loadAdMob 30 s later, and the fourth gives up; a retry still has to pass the
                    // loading and throttle checks.
                    if (admobRetries < AdThrottle.getRemoteIntOr(3, "ad_landscape_max_retry")) {
                        admobRetries++
                        handler.postDelayed({ loadAdMob() }, 30_000L)
                    }
                }
            })
    }

    private fun loadMeta() {
        // Meta ads can be disabled remotely—skip if flag off
        if (!AdThrottle.getRemoteBoolean("meta_direct_enabled", false)) return
        if (metaLoading) return
        // A Meta ad that is still loading or has failed reports not loaded, so this check lets a
        // new load replace it; metaLoading above is what blocks overlapping loads.
        if (metaAd?.isAdLoaded == true) return
        metaLoading = true
        Log.d(TAG, "Loading Meta landscape interstitial...")
        analytics?.logAdRequested(
            "meta_interstitial",
            mapOf("placement" to "video_player_landscape")
        )

        val interstitial = MetaInterstitialAd(activity, metaUnitIds.interstitialUnitId())
        interstitial.loadAd(
            interstitial.buildLoadAdConfig()
                .withAdListener(object : InterstitialAdListener {

                    override fun onAdLoaded(ad: Ad?) {
                        metaLoading = false
                        metaRetries = 0
                        Log.d(TAG, "Meta landscape interstitial loaded")
                        analytics?.logAdLoaded("meta_interstitial", mapOf("placement" to "video_player_landscape"))
                    }

                    override fun onAdClicked(ad: Ad?) {
                        // Clicks are logged with the placement from the last show call, not the
                        // fixed landscape placement.
                        analytics?.logAdClicked("meta_interstitial", mapOf("placement" to pendingPlacement))
                    }

                    override fun onInterstitialDisplayed(ad: Ad?) { }

                    override fun onError(ad: Ad?, error: AdError?) {
                        metaLoading = false
                        Log.d(TAG, "Meta landscape interstitial failed: ${error?.errorMessage}")
                        analytics?.logAdFailed(
                            "meta_interstitial",
                            mapOf(
                                "placement" to "video_player_landscape",
                                "error"     to (error?.errorMessage ?: "unknown")
                            )
                        )
                        // Same limit and 30 s spacing as AdMob, counted separately in metaRetries.
                        if (metaRetries < AdThrottle.getRemoteIntOr(3, "ad_landscape_max_retry")) {
                            metaRetries++
                            handler.postDelayed({ loadMeta() }, 30_000L)
                        }
                    }

                    // Clears the ad before invoking the listener, then starts the next Meta load,
                    // which is still subject to the remote meta_direct_enabled flag.
                    override fun onInterstitialDismissed(ad: Ad?) {
                        metaAd = null
                        pendingResult?.invoke(true)
                        pendingResult = null
                        loadMeta()
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        analytics?.logAdImpression("meta_interstitial", mapOf("placement" to pendingPlacement))
                    }
                })
                .build()
        )

        // Assigned right after loadAd, so metaAd holds this ad while it loads and after a failed
        // load, with isAdLoaded false until onAdLoaded.
        metaAd = interstitial
    }


    fun loadAll() {
        loadAdMob()
        loadMeta()
    }

    fun show(placement: String, onResult: AdDismissedListener) {
        when {
            metaAd?.isAdLoaded == true -> {
                Log.d(TAG, "Showing Meta landscape interstitial")
                // Stored before show() so the dismiss callback can find the listener.
                pendingResult = onResult
                pendingPlacement = placement
                metaAd!!.show()
            }
            else -> {
                Log.d(TAG, "No ad available to show for $placement")
                onResult(false)
                loadAll()
            }
        }
    }

    /**
     * Called from the activity's onDestroy: drops pending retries and the held ads, so nothing
     * loads or shows for a destroyed activity.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        pendingResult = null
        admobAd = null
        // The Meta ad is destroyed through its SDK; the AdMob ad is only dereferenced.
        metaAd?.destroy()
        metaAd = null
    }

    companion object {
        private const val TAG = "LandscapeAdManager"
    }
}
