/*
 * Keeps at most one App Open ad loaded, shows it on request and decides when to request a
 * replacement. loadAd runs a chain of guards before asking the ads SDK: already loading, fresh ad
 * held, premium, remote switches, click cap, interaction flag and daily cap. Its load callback
 * fills appOpenAd, loadTime and adUnitId. showAdIfAvailable hands the held ad to
 * AppOpenAdCallback, which clears it and loads again when the ad closes or fails to show. Activity
 * callbacks track the current activity and a deferred-preload flag. The process onStart counts
 * foreground entries and preloads on each one after the first.
 */
package ads.rewarded

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import ads.hybrid.LocationStrategy
import app.actions2.SplashOpenAction
import app.ads.throttle.AdThrottle
import app.analytics.AdEventTracker
import app.analytics.AdRevenueTracker
import app.segmentation.UserSegmentationRepository
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.galtafen.core.monetization.premium.PremiumManagerV2
import java.util.Date
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SimpleAppOpenAdManager(
    private val application: Application,
    internal val analyticsLogger: AdEventTracker,
    adConfig: AdConfig2,
    internal val adUnits: AdUnitProvider,
    internal val revenueEstimator: LocationStrategy,
    internal val impressionTracker: AdRevenueTracker,
    internal val userRepository: UserSegmentationRepository,
    private val premiumManager: PremiumManagerV2
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * The held ad is set only by a successful load. It is cleared on expiry inside loadAd, on load
     * failure, and by AppOpenAdCallback on dismissal or show failure.
     */
    internal var appOpenAd: AppOpenAd? = null
    /**
     * Guards against overlapping requests. It is true only between the SDK load call and one of
     * its two callbacks, so a guard that returns early leaves it false and a later call can retry.
     */
    private var isLoading = false
    /**
     * True from the ad's show event until dismissal or show failure; while true, showAdIfAvailable
     * returns without running its completion action.
     */
    var isShowing = false
        internal set

    /**
     * Wall-clock ms of the last show, replaced by the close time on dismissal.
     */
    internal var lastShownTime: Long = 0L
    /**
     * Recorded on start (unless an ad is showing) and on resume; cleared only when that same
     * activity is destroyed.
     */
    internal var currentActivity: Activity? = null
    /**
     * Unit id of the currently held ad, written only on a successful load and empty until the
     * first one.
     */
    internal var adUnitId: String = ""
    
    // Loading state flow, reset to false when the ad closes
    internal val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState
    
    @Volatile
    internal var isActivityCreated = false

    /**
     * When set, the next onActivityCreated runs a deferred App Open preload.
     */
    @Volatile
    internal var deferredPreload = false
    
    // Number of times the app came to the foreground
    internal var resumeCount = 0
    
    /**
     * Makes the first process onStart, the cold start, skip loading; it is cleared there.
     */
    internal var isInitialLaunch = true
    /**
     * Uses the Main dispatcher, so coroutines launched here touch manager fields on the main
     * thread. SupervisorJob keeps one failing child from cancelling the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("SimpleAppOpenAd"))

    companion object {
        // 4 hours expiration time
        private const val expirationTime = 4 * 60 * 60 * 1000L
    }

    /**
     * Registers the manager for both activity callbacks and process lifecycle events. Adding a
     * ProcessLifecycleOwner observer must happen on the main thread, so the manager has to be
     * constructed there.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Log.d("SimpleAppOpenAdManager", "SimpleAppOpenAdManager initialized")
    }

    /**
     * Returns true only when an ad is held and was loaded less than expirationTime (14,400,000 ms)
     * ago. An ad loaded 3 h ago gives 10,800,000 < 14,400,000, so true; one loaded 5 h ago gives
     * 18,000,000, so false.
     */
    fun isAdAvailable(): Boolean {
        if (appOpenAd == null) {
            Log.d("SimpleAppOpenAdManager", "isAdAvailable: false - appOpenAd is null")
            return false
        }

        // Simple time-based expiration check
        val timeSinceLoad = Date().time - loadTime
        val isExpired = timeSinceLoad < expirationTime

        Log.d("SimpleAppOpenAdManager",
            "isAdAvailable: $isExpired - Time since load: ${timeSinceLoad / 1000}s / ${expirationTime / 1000}s")

        return isExpired
    }

    /**
     * Shows the held ad on [activity] when one is fresh; [onShowAdComplete] runs once the ad is
     * dismissed or fails to show (AppOpenAdCallback). With no fresh ad it runs at once and a load
     * is started for the next time. Nothing happens while an ad is already on screen.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdComplete: SplashOpenAction) {
        if (isShowing) {
            Log.d("SimpleAppOpenAdManager", "App open ad already showing")
            return
        }
        val ad = appOpenAd
        // A stale ad takes the same path as no ad: the caller proceeds at once, and loadAd drops
        // the stale ad before requesting a new one.
        if (ad == null || !isAdAvailable()) {
            Log.d("SimpleAppOpenAdManager", "App open ad not ready - continuing without it")
            onShowAdComplete.invoke()
            loadAd()
            return
        }
        // Listeners are attached just before show(), so this showing's paid and full-screen events
        // reach this manager and the given completion action.
        ad.onPaidEventListener = AppOpenPaidListener(this, ad)
        ad.fullScreenContentCallback = AppOpenAdCallback(this, onShowAdComplete)
        ad.show(activity)
    }

    /**
     * Wall-clock ms of the last successful load, compared with Date().time both for expiry and for
     * the reported ad age.
     */
    internal var loadTime: Long = 0L

    /**
     * Requests a new ad only when every guard passes, and each guard returns silently. It is
     * called from showAdIfAvailable, from the process onStart, from the deferred preload and from
     * AppOpenAdCallback after each ad.
     */
    fun loadAd() {
        // Prevent multiple simultaneous loads
        if (isLoading) {
            Log.d("SimpleAppOpenAdManager", "Ad already loading - skipping")
            return
        }

        // Drop a loaded ad that has expired
        if (appOpenAd != null && !isAdAvailable()) {
            // Ad is expired, clean up
            val ageMs = Date().time - loadTime
            // Logs the unused ad's age before dropping it. For example, age_ms is 15,000,000 for
            // an ad past the 14,400,000 ms limit.
            analyticsLogger.logEvent("ad_expired_unused", mapOf("ad_type" to "app_open", "age_ms" to ageMs))
            appOpenAd = null
        }

        // After the drop above, this is true only for a fresh held ad, and then the call does
        // nothing.
        if (isAdAvailable()) {
            Log.d("SimpleAppOpenAdManager", "Ad already available and fresh - skipping load")
            return
        }

        // CHECK 1: Do not load ads for premium users
        if (premiumManager.isPremium.value) {
            Log.d("SimpleAppOpenAdManager", "App Open load skipped - it could not be shown")
            return
        }

        // CHECK 2: Global Ads Switch
        if (!AdThrottle.isAdsEnabled()) {
            Log.d("SimpleAppOpenAdManager", "App Open load skipped - it could not be shown")
            return
        }

        // CHECK 3: App Open switch
        if (!AdThrottle.isAppOpenEnabled()) {
            Log.d("SimpleAppOpenAdManager", "App Open load skipped - it could not be shown")
            return
        }

        // CHECK 4: Click cap
        if (AdThrottle.updateClickCap(application)) {
            Log.d("SimpleAppOpenAdManager", "App Open load skipped - it could not be shown")
            return
        }

        // CHECK 5: Interaction guard and daily cap
        if (AdThrottle.isCapsEnabled()) {
            // 1. Skip until the user has interacted
            val prefs = AdThrottle.getThrottlePrefs(application)
            // The flag defaults to false, so with caps enabled no load happens until that
            // preference has been stored as true.
            val hasInteracted = prefs.getBoolean("user_has_interacted", false)
            
            if (!hasInteracted) {
                 Log.d("SimpleAppOpenAdManager", "App Open load skipped - it could not be shown")
                return
            }

            // 2. Daily Cap Check (before request)
            AdThrottle.resetDailyCountsIfNeeded(prefs)
            // The cap is read with 5 passed alongside the key. A cap of 0 or less disables the
            // check. With cap 5, a stored daily_app_open_count of 5 skips the load and 4 lets it
            // proceed. This method only reads the count.
            val dailyCap = AdThrottle.getRemoteIntOr(5, "ad_app_open_daily_cap")
            if (dailyCap > 0) {
                val currentCount = prefs.getInt("daily_app_open_count", 0)
                if (currentCount >= dailyCap) {
                    Log.d("AdThrottleUtil", "App open load skipped: daily cap reached")
                    Log.d("SimpleAppOpenAdManager", "App Open load skipped - it could not be shown")
                    return
                }
            }
        }

        // Set only once every guard has passed; both load callbacks reset it.
        isLoading = true
        val request = AdRequest.Builder().build()

        Log.d("SimpleAppOpenAdManager", "Loading app open ad... (Unit ID: ${adUnits.getAdUnitId(AdUnitProvider.AdFormat.APP_OPEN, null)})")

        val adUnitId = adUnits.getAdUnitId(AdUnitProvider.AdFormat.APP_OPEN, null)
        val adUnitVariant = adUnits.variant()

        analyticsLogger.logAdRequested(
            "app_open",
            mapOf(
                "ad_unit_id" to adUnitId,
                "placement" to "app_open_launch",
                "ad_unit_variant" to adUnitVariant
            )
        )

        val adUnitIdForCb = adUnits.getAdUnitId(AdUnitProvider.AdFormat.APP_OPEN, null)
        val adUnitVariantForCb = adUnits.variant()
        // elapsedRealtime is monotonic, so load_ms is not skewed by wall-clock changes during the
        // request.
        val loadStartRealtimeMs = SystemClock.elapsedRealtime()

        AppOpenAd.load(
            application,
            adUnitIdForCb,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Ad, loading flag, unit id and load time are updated together, so
                    // isAdAvailable and the analytics fields describe the same ad.
                    appOpenAd = ad
                    isLoading = false
                    // Qualified because the local adUnitId val in loadAd shadows the field.
                    this@SimpleAppOpenAdManager.adUnitId = adUnitIdForCb
                    loadTime = Date().time
                    Log.d(javaClass.simpleName, "✓ App open ad loaded successfully at ${Date(loadTime)}")

                    analyticsLogger.logAdLoaded(
                        "app_open",
                        mapOf(
                            "load_time" to loadTime,
                            "ad_unit_id" to adUnitIdForCb,
                            "ad_unit_variant" to adUnitVariantForCb,
                            "load_ms" to (SystemClock.elapsedRealtime() - loadStartRealtimeMs)
                        )
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Clearing the flag lets the next loadAd call issue a new request.
                    isLoading = false
                    appOpenAd = null
                    Log.e(javaClass.simpleName, "✗ Failed to load app open ad: ${error.message} (Code: ${error.code})")

                    analyticsLogger.logAdFailed(
                        "app_open",
                        mapOf(
                            "error_code" to error.code,
                            "error_message" to error.message,
                            "error_domain" to error.domain,
                            "ad_unit_id" to adUnitIdForCb,
                            "ad_unit_variant" to adUnitVariantForCb,
                            "load_ms" to (SystemClock.elapsedRealtime() - loadStartRealtimeMs)
                        )
                    )

                    when (error.code) {
                        AdRequest.ERROR_CODE_NO_FILL -> {
                            Log.w(javaClass.simpleName, "No fill - no ads available")
                        }
                        AdRequest.ERROR_CODE_NO_FILL -> {
                            Log.w(javaClass.simpleName, "No ads meet eCPM floor or network error")
                            coroutineScope.launch {
                                delay(30000) // 30 seconds
                                Log.d(javaClass.simpleName, "Retrying ad load after failure...")
                                loadAd()
                            }
                        }
                        else -> Log.e(javaClass.simpleName, "Failed to load: ${error.message} (Code: ${error.code})")
                    }
                }
            }
        )
    }

    // ============= ACTIVITY LIFECYCLE CALLBACKS =============

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        isActivityCreated = true
        // The flag is cleared before loadAd, so the deferred preload runs once, on the first
        // activity creation after it was set.
        if (deferredPreload) {
            deferredPreload = false
            Log.d("SimpleAppOpenAdManager", "Activity appeared — running the deferred App Open preload")
            loadAd()
        }
        Log.d("SimpleAppOpenAdManager", "Activity created: ${activity.javaClass.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("SimpleAppOpenAdManager", "Activity destroyed: ${activity.javaClass.simpleName}")
        // Only the recorded activity is cleared, so a newer one already recorded by start or
        // resume is kept.
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("SimpleAppOpenAdManager", "Activity paused: ${activity.javaClass.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Log.d("SimpleAppOpenAdManager", "Activity resumed: ${activity.javaClass.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Skipped while an ad is showing, so an activity started during the ad does not replace the
     * recorded one; onActivityResumed still updates it.
     */
    override fun onActivityStarted(activity: Activity) {
        // Only update currentActivity if we're not showing an ad
        if (!isShowing) {
            currentActivity = activity
            Log.d("SimpleAppOpenAdManager", "Activity started: ${activity.javaClass.simpleName}")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("SimpleAppOpenAdManager", "Activity stopped: ${activity.javaClass.simpleName}")
    }

    // ============= LIFECYCLE OBSERVER =============

    override fun onCreate(owner: LifecycleOwner) { /* no-op */ }
    override fun onStart(owner: LifecycleOwner) {
        // Counts every foreground entry, including the cold start. The first onStart makes
        // resumeCount 1 and returns; the second makes it 2 and may load.
        resumeCount++
        Log.d("SimpleAppOpenAdManager", "App resumed - Count: $resumeCount, isInitialLaunch: $isInitialLaunch, currentActivity: ${currentActivity?.javaClass?.simpleName}")
        // Skip the first app open (cold start)
        if (isInitialLaunch) {
            Log.d("SimpleAppOpenAdManager", "Initial launch - marking as complete but not showing ad")
            isInitialLaunch = false
            return
        }
        // Preload when the user is not premium and App Open is enabled
        if (!premiumManager.isPremium.value && AdThrottle.isAppOpenEnabled()) {
            // Premium and the App Open switch are checked again inside loadAd; this check only
            // avoids the call.
            loadAd()
        }
    }
    override fun onResume(owner: LifecycleOwner) { /* no-op */ }
    override fun onPause(owner: LifecycleOwner) { /* no-op */ }
    override fun onStop(owner: LifecycleOwner) { /* no-op */ }
    override fun onDestroy(owner: LifecycleOwner) { /* no-op */ }
}
