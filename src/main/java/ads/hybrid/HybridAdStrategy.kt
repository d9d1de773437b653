package ads.hybrid

import ads.rewarded.BannerAdManager
import ads.rewarded.InterstitialAdManager
import ads.rewarded.NativeAdManager
import ads.rewarded.RewardedAdManager
import ads.rewarded.RewardedInterstitialAdManager
import ads.rewarded.SimpleAppOpenAdManager
import ads.rewarded.showAdIfAvailable
import app.analytics.AdType
import app.analytics.AdEventTracker
import app.analytics.AdRevenueTracker
import app.analytics.AdTargetingManager
import analytics.facade.AnalyticsFacade
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ads.bidding.AdCache
import app.ads.bidding.WaterfallConfigManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.premium.PremiumManagerV2
import com.galtafen.core.monetization.segmentation.UserProfile
import com.galtafen.core.monetization.segmentation.UserSegment
import com.galtafen.core.util.NetworkMonitor
import ads.house.AdSchedule
import ads.house.HouseAdLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.meta.BannerAdManager as MetaBannerAdManager
import app.ads.meta.InterstitialAdManager as MetaInterstitialAdManager
import app.ads.meta.NativeAdManager as MetaNativeAdManager
import app.ads.meta.RewardedAdManager as MetaRewardedVideoAdManager
import app.ads.placement.PlacementOptimizer
import ads.preshow.AdPreShowDialog
import app.monetization.SegmentationRepository
import app.segmentation.RevenueTier
import app.segmentation.UserSegmentationRepository
import app.session.SessionManager2
import app.ads.throttle.AdThrottle
import app.premium2.PremiumRewardHandler

class HybridAdStrategy(
    private val context: Context,
    @JvmField internal val analyticsHelper: AdEventTracker,
    internal val premiumManager: PremiumManagerV2,
    sessionManager: SessionManager2,

    // AdMob managers
    internal val appOpenAdManager: SimpleAppOpenAdManager,
    internal val rewardedInterstitialAdManager: RewardedInterstitialAdManager,

    internal val rewardedAdManager: RewardedAdManager,
    @JvmField internal val interstitialAdManager: InterstitialAdManager,
    private val bannerAdManager: BannerAdManager,
    internal val nativeAdManager: NativeAdManager,
    internal val metaRewardedVideoAdManager: MetaRewardedVideoAdManager,     // Facebook rewarded
    @JvmField internal val metaInterstitialAdManager: MetaInterstitialAdManager, // Facebook interstitial
    private val metaBannerAdManager: MetaBannerAdManager,                   // Facebook banner
    internal val metaNativeAdManager: MetaNativeAdManager,                   // Facebook native advanced
    private val targetingManager: AdTargetingManager,
    placementOptimizer: PlacementOptimizer,
    internal val locationStrategy: LocationStrategy,
    internal val revenueAnalytics: AdRevenueTracker,
    private val segmentationRepository: UserSegmentationRepository,
    private val segmentationRepositoryV2: SegmentationRepository,
    biddingManager: AdCache,
    waterfallConfigManager: WaterfallConfigManager,
    internal val networkMonitor: NetworkMonitor,
    internal val houseAdLauncher: HouseAdLauncher
) : ViewModel() {

    private var session_start_time = System.currentTimeMillis()

    internal var userProfile: UserProfile? = null

    init {
        // Keep the latest user profile for targeting extras and geo tiers.
        viewModelScope.launch {
            // The profile is replaced on every emission and read without locks; callers before the
            // first emission see null and use the defaults.
            segmentationRepository.segmentationFlow.collect { userProfile = it }
        }
    }

    private val pendingPrefetches = mutableMapOf<String, Job>()

    @Volatile
    private var rewardedWaitRunning = false

    /** Records an ad event of [adType] for [placement] in the background. */
    fun trackAdEvent(adType: AdType, placement: String) {
        viewModelScope.launch { trackAdImpressionCoroutine(this@HybridAdStrategy, adType, placement) }
    }

    private fun prefetchInterstitial(placement: String) {
        if (premiumManager.isPremium.value) return
        if (!networkMonitor.isOnline.value) return
        if (interstitialAdManager.isReady(placement)) return
        if (placement == "entry_nav") {
            val nextTap = AdThrottle.getThrottlePrefs(context)
                .getInt("pf_tap_count_entry_nav", 0) + 1
            // Mirrors the counter in onFeatureEntry without writing it: the next tap makes count +
            // 1, and only when that lands on a multiple of the show-every value is there an ad
            // turn worth loading for. With show-every 3 and a stored count of 4, the next tap is
            // 5, so nothing is loaded.
            if (nextTap % AdThrottle.getShowEvery("entry_nav") != 0) {
                Log.d("HybridAdStrategy", "Interstitial prefetch $placement: next navigation is not an ad turn")
                return
            }
        }
        val delayMs = AdThrottle.getTimeUntilBroadInterstitialAllowedMs(context, placement)
        when {
            // A null delay means the throttle gives no time at which an interstitial becomes
            // allowed, so nothing is scheduled.
            delayMs == null -> Log.d("HybridAdStrategy", "Interstitial prefetch $placement: capped for now")
            // Close enough to the allowed time that loading now will not leave a fill sitting idle
            // for long.
            delayMs <= 5000L -> {
                Log.d("HybridAdStrategy", "Interstitial prefetch $placement: loading now (allowed in ${delayMs}ms)")
                loadAdAsync(null, placement)
            }
            // The remote window is in seconds and is scaled to milliseconds here. With the default
            // 60 it covers delays up to 60000 ms; anything further out is only logged and left to
            // a later call.
            delayMs <= AdThrottle.getRemoteIntOr(60, "ad_interstitial_prefetch_window_sec") * 1000L -> {
                // Only one delayed prefetch per placement. A job that is still waiting is kept, so
                // repeated calls never stack loads; a finished or cancelled job lets a new one
                // start.
                if (pendingPrefetches[placement]?.isActive != true) {
                    Log.d("HybridAdStrategy", "Interstitial prefetch $placement: loading in ${(delayMs - 5000L) / 1000}s")
                    pendingPrefetches[placement] = viewModelScope.launch {
                        // Waits until five seconds before the throttle opens, so the ad is loaded
                        // just ahead of when it may show. With delayMs 20000 the load starts after
                        // 15000 ms.
                        prefetchInterstitialCoroutine(delayMs, this@HybridAdStrategy, placement)
                    }
                }
            }
            else -> Log.d("HybridAdStrategy", "Interstitial prefetch $placement: not due for ${delayMs / 1000}s")
        }
    }

    fun preloadRewardedAd(adRequest: AdRequest? = null, placement: String? = null) {
        val request = adRequest ?: buildAdRequest(AdType.REWARDED_FEATURE_UNLOCK)
        // The rewarded interstitial has its own switch and loads even when plain rewarded is
        // killed, as long as the click cap has not been reached.
        val rewardedInterstitialEnabled = AdThrottle.isAdsEnabled() &&
                AdThrottle.getRemoteBoolean("rewarded_interstitial_enabled", true)
        if (rewardedInterstitialEnabled && !AdThrottle.updateClickCap(context)) {
            rewardedInterstitialAdManager.preload(request)
        }
        if (!AdThrottle.isRewardedEnabled()) return
        if (AdThrottle.updateClickCap(context)) {
            Log.d("AdThrottleUtil", "Rewarded load skipped: daily click cap")
            return
        }
        // IVT safety cap — stop loading past a per-day ceiling. Skipped when cap = 0.
        val throttlePrefs = AdThrottle.getThrottlePrefs(context)
        AdThrottle.resetDailyRewardedIfNeeded(throttlePrefs)
        val dailyCap = AdThrottle.getRemoteIntOr(25, "ad_rewarded_daily_cap")
        // A cap of zero or less disables the ceiling. The daily counter is reset first so
        // yesterday's count cannot block today's loads.
        if (dailyCap > 0 && throttlePrefs.getInt("daily_rewarded_count", 0) >= dailyCap) {
            Log.d("AdThrottleUtil", "Rewarded load skipped: daily IVT cap reached")
            return
        }
        rewardedAdManager.preload(request, placement)
        // Also preload Facebook rewarded
        metaRewardedVideoAdManager.load()
    }

    fun showInterstitial(
        activity: Activity,
        placement: String,
        placementAlias: String? = null,
        onDismissed: (Boolean) -> Unit = {}
    ) {
        // Caps are counted against the alias when one is given, so several screens can share one
        // cadence; logging keeps the real placement.
        val capPlacement = placementAlias ?: placement
        // ── Gate 0: premium — NEVER show ads ──
        if (premiumManager.isPremium.value) {
            onDismissed(false)
            return
        }

        // ── Gate 1: network — no point showing if offline ──
        if (!networkMonitor.isOnline.value) {
            Log.d("HybridAdStrategy", "Device offline \u2014 skipping interstitial")
            logSkipped(placement, "offline")
            onDismissed(false)
            return
        }

        // ── Gate 2: remote global kill switch ──
        if (!AdThrottle.isInterstitialEnabled()) {
            Log.d("HybridAdStrategy", "Interstitial disabled by kill switch")
            logSkipped(placement, "kill_switch")
            onDismissed(false)
            return
        }

        // ── Gate 2b: new-user grace — no interstitials on the first few sessions. ──
        val minSessions = AdThrottle.getRemoteIntOr(0, "ad_interstitial_min_sessions")
            .coerceIn(0, 10)
        val sessionNum = segmentationRepositoryV2.sessionCount
        // Sessions from 1 up to the grace limit are exempt. A count of 0 falls outside the range,
        // so ads are not held back when no session has been counted yet. The limit is clamped to 0
        // through 10, and 0 turns the grace off.
        if (minSessions > 0 && sessionNum in 1..minSessions) {
            Log.d("HybridAdStrategy", "Interstitial skipped: new-user grace (session $sessionNum \u2264 $minSessions)")
            analyticsHelper.logEvent("interstitial_skipped_new_user", mapOf("placement" to placement, "session_count" to sessionNum))
            onDismissed(false)
            return
        }

        // ── Gate 3: context must not be finishing/destroyed ──
        if (activity.isFinishing || activity.isDestroyed) {
            logSkipped(placement, "activity_gone")
            onDismissed(false)
            return
        }

        // ── Gate 4: prevent overlapping ads (banner/native are exempt) ──
        if (isAdShowing()) {
            Log.d("HybridAdStrategy", "Another ad is showing \u2014 skipping interstitial")
            logSkipped(placement, "ad_already_showing")
            onDismissed(false)
            return
        }

        // ── Gate 5: per-feature cap ──
        if (!AdThrottle.canShowAd(activity, capPlacement)) {
            Log.d("HybridAdStrategy", "Interstitial blocked by feature cap: $placement")
            logSkipped(placement, "feature_cap")
            onDismissed(false)
            return
        }

        // ── Gate 5b: global interstitial spacing / daily / cooldown ──
        val globalBlock = AdThrottle.getGlobalBlockReason(activity, capPlacement)
        if (globalBlock != null) {
            Log.d("HybridAdStrategy", "Interstitial blocked: $globalBlock")
            logSkipped(placement, globalBlock)
            onDismissed(false)
            return
        }

        // ── Gate 5c: daily ad CLICK cap. Once hit, a house ad may take over. ──
        if (AdThrottle.updateClickCap(activity)) {
            logSkipped(placement, "click_cap")
            // If no house ad is shown, the caller is released here; when one is, its close button
            // calls onDismissed instead.
            if (!showHouseInterstitial(activity, placement, capPlacement, "click_cap", onDismissed)) {
                onDismissed(false)
            }
            return
        }

        // ── All gates passed: track feature + location-based targeting ──
        viewModelScope.launch { trackFeatureOpened("interstitial_ad") }
        // Falls back to a US geo tier until the profile flow has emitted a profile.
        val country = userProfile?.country ?: "US"
        val geoTier = RevenueTier.forCountry(country)
        analyticsHelper.logEvent("interstitial_requested", mapOf(
            "placement" to placement, "geo_tier" to geoTier.name
        ))

        // If nothing is ready/loaded, do NOT show loader. Skip ad and preload for next time.
        val legacyReady = interstitialAdManager.isReady(placement)
        // Meta readiness needs both a loaded and a non-invalidated ad; a loaded ad that has been
        // invalidated counts as not ready.
        val metaReady = metaInterstitialAdManager.interstitialAd?.isAdLoaded == true &&
                !metaInterstitialAdManager.interstitialAd!!.isAdInvalidated
        // Nothing is shown and the caller is released at once rather than waiting on a load; the
        // load started here serves the next trigger.
        if (!legacyReady && !metaReady) {
            Log.d("HybridAdStrategy", "No interstitial ready \u2014 skipping, preloading for next time")
            logSkipped(placement, "no_fill")
            loadAdAsync(null, placement) // fire-and-forget: ready for the NEXT trigger
            // Remote switch `house_interstitial_on_no_fill` (default OFF): when ON,
            // a house ad may fill the no-fill gap.
            if (AdThrottle.getRemoteBoolean("house_interstitial_on_no_fill", false) &&
                showHouseInterstitial(activity, placement, capPlacement, "no_fill", onDismissed)
            ) return
            onDismissed(false)
            return
        }

        // Pre-show lead-in, only reached when a fill is about to play.
        AdPreShowDialog.show(activity, { onDismissed(false) }) { // user declined the lead-in
            // Counted before the show, against the cap placement, like a house interstitial.
            AdThrottle.recordInterstitialShown(activity)
            AdThrottle.recordAdShown(activity, capPlacement)
            // AdMob's fill goes first; Meta's shows when it alone is ready.
            if (legacyReady) interstitialAdManager.showAd(activity, placement, onDismissed)
            else metaInterstitialAdManager.show(placement, onDismissed)
        }
    }

    /**
     * Build an AdRequest with targeting extras.
     */
    fun buildAdRequest(adType: AdType): AdRequest {
        val countryCode = userProfile?.country ?: "US"
        val geoTier = RevenueTier.forCountry(countryCode)
        val segment = userProfile?.segment ?: UserSegment.UNKNOWN
        val builder = AdRequest.Builder()

        // Standard AdMob extras
        val extras = Bundle()
        extras.putString("geo_tier", geoTier.name)
        extras.putDouble("expected_ecpm", geoTier.baseEcpm)
        extras.putString("user_segment", segment.name)
        extras.putBoolean("is_premium", segment == UserSegment.PREMIUM_SUBSCRIBER)
        extras.putBoolean("is_paying", segment == UserSegment.PAYING_USER ||
                segment == UserSegment.PREMIUM_SUBSCRIBER)
        extras.putBoolean("is_power_user", segment == UserSegment.POWER_USER)
        extras.putBoolean("is_potential_buyer", segment == UserSegment.POTENTIAL_BUYER)
        extras.putBoolean("is_ad_watcher", segment == UserSegment.AD_WATCHER)
        extras.putString("ad_type", adType.name)
        extras.putString("placement", adType.placement)
        extras.putInt("session_count", 0)
        extras.putInt("ad_views_today", 0)
        extras.putBoolean("recently_churned", segment == UserSegment.CHURNED_USER)
        extras.putString("app_category", "utilities")

        // Only the AdMob extras bundle is attached to the request built here.
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        // Extra audience bundle (built but not attached to the request)
        val applovinExtras = Bundle()
        applovinExtras.putString("audience_tier", when (geoTier) {
            RevenueTier.TIER_1_PREMIUM -> "premium"
            RevenueTier.TIER_2_STANDARD -> "standard"
            RevenueTier.TIER_3_ECONOMY -> "economy"
            else -> "standard"
        })
        applovinExtras.putBoolean("high_value_user",
            segment == UserSegment.PAYING_USER || segment == UserSegment.POWER_USER)

        // Extra user-type bundle (built but not attached to the request)
        val unityExtras = Bundle()
        unityExtras.putString("user_type", when (segment) {
            UserSegment.NEW_USER -> "new"
            UserSegment.ACTIVE_USER -> "active"
            UserSegment.POWER_USER -> "power"
            UserSegment.PAYING_USER -> "paying"
            else -> "casual"
        })

        return builder.build()
    }

    /**
     * Get a pre-loaded native ad from the pool (returns null if none available).
     */
    fun getNativeAd(placement: String): NativeAd? {
        return nativeAdManager.take(placement)
    }

    /**
     * Get a pre-loaded Facebook native ad from the pool (returns null if none available).
     */
    fun getMetaNativeAd(placement: String): com.facebook.ads.NativeAd? {
        return metaNativeAdManager.getAd(placement)
    }

    fun hasNativeAd(placement: String): Boolean {
        return nativeAdManager.has(placement)
    }

    /**
     * Releases what the strategy holds for the screens when the home screen finishes: pending
     * prefetches and the kept native ads (AdMob and Meta) that no slot pins.
     */
    fun cleanup() {
        pendingPrefetches.values.forEach { it.cancel() }
        pendingPrefetches.clear()
        synchronized(nativeAdManager.pool) {
            nativeAdManager.adsByKey.keys.filter { it !in nativeAdManager.pinnedKeys }
                .forEach { key -> nativeAdManager.adsByKey.remove(key)?.let { nativeAdManager.destroyAd(it) } }
        }
        metaNativeAdManager.clear()
    }

    /**
     * Check if ANY ad is currently being displayed full-screen.
     */
    fun isAdShowing(): Boolean {
        // Each manager's flag is checked first. Screens without such a flag are detected by the
        // class name of the foreground activity, so a renamed ad activity would stop being
        // detected.
        return rewardedInterstitialAdManager.showing ||    // AdMob rewarded interstitial
                rewardedAdManager.isShowing ||              // AdMob rewarded
                interstitialAdManager.showing ||            // AdMob interstitial
                houseAdLauncher.launching ||                // House ad
                // Ad screens without a public showing flag — fall back to the foreground screen class.
                appOpenAdManager.currentActivity?.let { current ->
                    val name = current.javaClass.name
                    appOpenAdManager.isShowing || name.contains("AdActivity") ||
                        name.contains("AudienceNetwork") || name.contains("unity3d")
                } ?: false
    }

    /**
     * Check if any rewarded ad is available from any network.
     */
    fun isRewardedReady(): Boolean {
        return isRewardedInterstitialReady() || rewardedAdManager.isAdReady(null) || metaRewardedVideoAdManager.isReady
    }

    private fun logSkipped(placement: String, reason: String) {
        analyticsHelper.logEvent("interstitial_skipped", mapOf(
            "placement" to placement, "reason" to reason
        ))
    }

    fun preloadAllAds2(placement: String) {
        // Skip preloading while offline — nothing would load anyway
        if (!networkMonitor.isOnline.value) {
            Log.d("HybridAdStrategy", "preloadAllAds() skipped \u2014 device offline")
            return
        }
        if (premiumManager.isPremium.value) {
            Log.d("HybridAdStrategy", "preloadAllAds($placement) skipped \u2014 premium")
            return
        }

        Log.d("HybridAdStrategy", "preloadAllAds() called for placement=$placement")

        val waterfallRequest = buildAdRequest(AdType.REWARDED_FEATURE_UNLOCK)
        analyticsHelper.logEvent("hybrid_preload_all_ads", mapOf("placement" to placement))

        // Rewarded — AdMob + Facebook (skipped when lazy loading loads on demand in showRewardedAd)
        if (!AdThrottle.getRemoteBoolean("ad_rewarded_lazy_load", true)) {
            Log.d("HybridAdStrategy", "Preloading rewarded ads...")
            preloadRewardedAd(waterfallRequest)
        }

        // Interstitial — AdMob + Facebook. Map screen placements to their trigger
        // placements so interstitials actually preload.
        Log.d("HybridAdStrategy", "Preloading interstitial ads...")
        // Screen placements map to the trigger placements whose caps and counters govern
        // interstitials, so the prefetch checks the cadence that will actually fire.
        val interstitialPlacement = when (placement) {
            "main_screen" -> "entry_nav"
            "switch_screen" -> "switch_done"
            "preload" -> "entry_nav"
            else -> placement
        }
        // With demand loading on, loads follow the throttle timing; otherwise a load is attempted
        // now, still subject to the load check inside loadAdAsync.
        if (AdThrottle.getRemoteBoolean("ad_demand_loading_enabled", true)) {
            prefetchInterstitial(interstitialPlacement)
        } else {
            // Unconditional warm-up (frequency caps still apply inside loadAdAsync).
            loadAdAsync(waterfallRequest, interstitialPlacement)
        }

        // Native — pool management
        Log.d("HybridAdStrategy", "Preloading native ad pool...")
        preloadNativeAds(placement)

        Log.d("HybridAdStrategy", "preloadAllAds() complete")
        analyticsHelper.logEvent("hybrid_preload_completed", emptyMap())
    }

    /**
     * Preload an interstitial (AdMob and Meta) for [placement] when the throttle allows it.
     */
    fun loadAdAsync(adRequest: AdRequest?, placement: String) {
        val request = adRequest ?: buildAdRequest(AdType.INTERSTITIAL_FEATURE_UNLOCK)
        // Both the kill switch and the load throttle must allow it; otherwise neither network is
        // asked to load.
        if (AdThrottle.isInterstitialEnabled() && AdThrottle.canLoadInterstitial(context)) {
            interstitialAdManager.preload(request, placement)
            metaInterstitialAdManager.load()
        }
    }

    /**
     * Preload the native ad pools (AdMob and Meta) for [placement].
     */
    fun preloadNativeAds(placement: String) {
        if (premiumManager.isPremium.value) return
        if (AdThrottle.updateClickCap(context)) return

        val request = buildAdRequest(AdType.NATIVE_FEED)
        analyticsHelper.logEvent("hybrid_native_pool_preload", mapOf("placement" to placement))
        nativeAdManager.load(request, placement)
        metaNativeAdManager.fillPool(placement)
    }

    /**
     * Show a rewarded ad with strategy-aware logging.
     */
    fun presentRewardedAd(
        activity: Activity,
        placement: String,
        onResult: (Boolean) -> Unit,
        rewardCallback: RewardCountingCallback
    ) {
        // Readiness is checked per placement here, while isRewardedReady checks AdMob without a
        // placement, so the lazy wait and this check can disagree.
        if (!rewardedAdManager.isAdReady(placement) &&
            !isRewardedInterstitialReady() &&
            !metaRewardedVideoAdManager.isReady) {
            try {
                if (AnalyticsFacade.isInitialized) {
                    AnalyticsFacade.trackEvent("ad_watched", "failed_rewarded")
                }
            } catch (e: Exception) {
                Log.e("AppTracker", "Track failed: ${e.message}")
            }

            Log.d("HybridAdStrategy", "No rewarded ad available for $placement \u2014 preloading")
            analyticsHelper.logEvent("hybrid_no_rewarded_available", mapOf("placement" to placement))
            // Fire-and-forget; the result of this load only helps the next attempt.
            preloadRewardedAd() // fire-and-forget: ready for the NEXT attempt
            // Remote switch `house_rewarded_on_no_fill` (default ON): a house ad for
            // this placement may show in place of the "not ready" toast.
            if (AdThrottle.getRemoteBoolean("house_rewarded_on_no_fill", true) &&
                houseAdLauncher.showRewarded(activity, placement, "no_fill", onResult)) return
            Toast.makeText(activity, activity.getString(R.string.ad_toast_rewarded_not_ready), Toast.LENGTH_SHORT).show()
            onResult(false)
            return
        }

        val showRewarded: () -> Unit = {
            when {
                // Order of preference: AdMob rewarded interstitial, then AdMob rewarded for this
                // placement, then Meta. Meta is the fallback because the readiness check above has
                // already found at least one network ready.
                isRewardedInterstitialReady() -> rewardedInterstitialAdManager.showAdIfAvailable(
                    placement, PremiumRewardHandler(this@HybridAdStrategy, rewardCallback, 1), activity)
                rewardedAdManager.isAdReady(placement) ->
                    rewardedAdManager.show(activity, placement, TrackingLambda(this@HybridAdStrategy, rewardCallback))
                else -> metaRewardedVideoAdManager.show(activity, RewardOrPlayerLambda(this@HybridAdStrategy, rewardCallback))
            }
        }

        // Pre-show lead-in (opt-in, default off); declining reports no reward.
        if (AdThrottle.getRemoteBoolean("ad_rewarded_pre_show_dialog_enabled", false)) {
            AdPreShowDialog.show(activity, { onResult(false) }) { showRewarded() }
        } else {
            showRewarded()
        }
    }

    /**
     * Check if rewarded interstitial ad is ready from AdMob.
     */
    fun isRewardedInterstitialReady(): Boolean {
        // The global ads switch overrides the rewarded-interstitial switch, and readiness means
        // the manager holds a loaded ad.
        if (!AdThrottle.isAdsEnabled()) return false
        return AdThrottle.getRemoteBoolean("rewarded_interstitial_enabled", true) &&
                rewardedInterstitialAdManager.ad != null
    }

    // =========================================================================
    // Feature-Entry Interstitial Trigger (every-Nth-navigation gate)
    // =========================================================================

    /**
     * Called on every user navigation/feature entry.
     *
     * Counts entry navigations in the throttle preferences and, on every Nth one
     * (when the global and feature caps allow it), shows an interstitial; [onContinue]
     * then runs once the ad is dismissed. In every other case [onContinue] runs
     * immediately, and non-ad-turn navigations prefetch the interstitial for the
     * next ad turn.
     */
    fun onFeatureEntry(activity: Activity, placement: String, onContinue: () -> Unit) {
        if (!AdThrottle.getRemoteBoolean("ad_feature_entry_trigger_enabled", false)) {
            AdThrottle.isEntryAdTurn = false
            onContinue()
            return
        }
        if (premiumManager.isPremium.value) { onContinue(); return }

        // Per-placement switch.
        val placementEnabled = AdThrottle.getRemoteBooleanOrNull("pf_entry_enabled_$placement")
        // Only an explicit false disables a placement; a missing remote value leaves the entry
        // trigger on.
        if (placementEnabled == false) { AdThrottle.isEntryAdTurn = false; onContinue(); return }

        // The counter only advances when an interstitial could show, either a network ad or, past
        // the click cap, a house ad. Blocked navigations leave the count alone so the cadence is
        // not consumed while ads are capped.
        if (AdThrottle.getGlobalBlockReason(activity, "entry_nav") == null &&
            AdThrottle.canShowAd(activity, "entry_nav") &&
            (!AdThrottle.updateClickCap(activity) || houseAdsAvailable())
        ) {
            val prefs = AdThrottle.getThrottlePrefs(activity)
            val count = prefs.getInt("pf_tap_count_entry_nav", 0) + 1
            // Written before the ad-turn decision so prefetchInterstitial reads the same stored
            // count when it predicts the next turn.
            prefs.edit().putInt("pf_tap_count_entry_nav", count).apply()
            val showEvery = AdThrottle.getShowEvery("entry_nav")
            // Counting is one-based, so with showEvery 3 the third, sixth and ninth entry
            // navigations are ad turns.
            val adTurn = count % showEvery == 0
            // Reset to false on every path that runs onContinue without an ad, so the flag only
            // stays true for the navigation that triggered an interstitial.
            AdThrottle.isEntryAdTurn = adTurn
            Log.d("AdThrottleUtil", "Entry navigation #$count (every $showEvery) \u2192 ${if (adTurn) "AD" else "skip"}")
            if (!adTurn) {
                prefetchInterstitial("entry_nav")
                onContinue()
                return
            }
            analyticsHelper.logEvent("interstitial_trigger",
                mapOf("placement" to placement, "trigger" to "entry"))
            // The entry_nav alias makes the feature and global caps apply to the shared entry
            // counter, while analytics still use the screen placement. onContinue runs whatever
            // the dismiss result is.
            showInterstitial(activity, placement, "entry_nav") { onContinue() }
            return
        }
        AdThrottle.isEntryAdTurn = false
        prefetchInterstitial("entry_nav")
        onContinue()
    }

    /** Any interstitial-capable house ad that could actually render — cheap gate for callers. */
    private fun houseAdsAvailable(): Boolean =
        AdThrottle.isAdsEnabled() &&
            AdThrottle.getRemoteBoolean("house_ads_enabled", true) &&
            houseAdLauncher.inventory.cachedAds.any { houseAdLauncher.inventory.remoteSource.isNotInstalled(it) }

    /**
     * Shows a house interstitial through [HouseAdLauncher]. Returns true when one
     * was presented; [onResult] then fires from its close button, which appears
     * after a remote-tunable delay. A shown house ad still counts toward the
     * interstitial frequency bookkeeping.
     */
    fun showHouseInterstitial(
        activity: Activity,
        placement: String,
        capPlacement: String,
        reason: String,
        onResult: (Boolean) -> Unit
    ): Boolean {
        // Clamped to 1 through 10 seconds so a bad remote value can neither hide the close button
        // for long nor show it at once.
        val closeDelaySec = AdThrottle.getRemoteIntOr(3, "house_interstitial_close_delay_sec")
            .coerceIn(1, 10)
        val shown = houseAdLauncher.showAd(
            activity,
            AdSchedule.INTERSTITIAL,
            placement,
            reason,
            closeDelaySec * 1000L,
            { onResult(false) },
        )
        if (shown) {
            // Keep the interstitial frequency model consistent so interstitials never stack.
            AdThrottle.recordInterstitialShown(activity)
            AdThrottle.recordAdShown(activity, capPlacement)
        }
        return shown
    }

    /**
     * Show a rewarded ad for [placement] after the premium, click-cap, network,
     * kill-switch, overlap and IVT gates. When lazy loading is on and nothing is
     * ready, loads now and waits up to `ad_rewarded_wait_ms` before presenting.
     */
    fun showRewardedAd(
        activity: Activity,
        placement: String,
        onResult: (Boolean) -> Unit
    ) {
        // ── Gate 0: premium — grant full access without any ad ──
        if (premiumManager.isPremium.value) {
            // Premium users get the reward directly with no ad.
            onResult(true)
            return
        }

        // ── Gate 0b: daily CLICK cap — a house ad may show; otherwise the reward
        //    is granted without an ad. ──
        if (AdThrottle.updateClickCap(activity)) {
            // Past the click cap the reward is granted without a network ad, so the user is never
            // left without the feature; a house ad is tried first.
            if (houseAdLauncher.showRewarded(activity, placement, "click_cap", onResult)) return
            Log.d("HybridAdStrategy", "Rewarded skipped: daily click cap \u2014 granting the reward without an ad")
            analyticsHelper.logEvent("rewarded_click_cap_granted", mapOf("placement" to placement))
            onResult(true)
            return
        }

        // ── Gate 1: network — show toast and bail if offline ──
        if (!networkMonitor.isOnline.value) {
            // Opt-in (`house_rewarded_offline`, default OFF): a house ad instead of the toast.
            if (AdThrottle.getRemoteBoolean("house_rewarded_offline", false) &&
                houseAdLauncher.showRewarded(activity, placement, "offline", onResult)) return
            Log.d("HybridAdStrategy", "Device offline \u2014 skipping rewarded ad")
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
            onResult(false)
            return
        }

        // ── Gate 2: kill switch ──
        if (!AdThrottle.isRewardedEnabled()) {
            Log.d("HybridAdStrategy", "Rewarded disabled by kill switch")
            onResult(false)
            return
        }

        // ── Gate 3: prevent overlapping ads ──
        if (isAdShowing()) {
            Log.d("HybridAdStrategy", "Another ad is showing \u2014 skipping rewarded")
            onResult(false)
            return
        }

        // ── Gate 4: IVT safety cap ──
        val rewardedAllowed = if (!AdThrottle.isRewardedEnabled()) {
            Log.d("AdThrottleUtil", "Rewarded blocked: kill switch")
            false
        } else {
            val capPrefs = AdThrottle.getThrottlePrefs(activity)
            AdThrottle.resetDailyRewardedIfNeeded(capPrefs)
            val cap = AdThrottle.getRemoteIntOr(25, "ad_rewarded_daily_cap")
            val count = capPrefs.getInt("daily_rewarded_count", 0)
            // Same ceiling rule as in preloadRewardedAd: a cap of zero or less means no limit.
            if (cap <= 0 || count < cap) {
                true
            } else {
                Log.d("AdThrottleUtil", "Rewarded blocked: IVT safety cap ($count/$cap)")
                false
            }
        }
        if (!rewardedAllowed) {
            val prefs1 = AdThrottle.getThrottlePrefs(activity)
            AdThrottle.resetDailyRewardedIfNeeded(prefs1)
            val dailyCount = prefs1.getInt("daily_rewarded_count", 0)
            Log.d("HybridAdStrategy", "Rewarded ad soft-blocked: IVT safety cap ($dailyCount)")
            Toast.makeText(activity, activity.getString(R.string.ad_toast_rewarded_not_ready), Toast.LENGTH_SHORT).show()
            analyticsHelper.logEvent("rewarded_ivt_cap_reached", mapOf("daily_count" to dailyCount))
            onResult(false)
            return
        }

        viewModelScope.launch { trackFeatureOpened("reward_ad") }
        val rewardCallback = RewardCountingCallback(activity, onResult)
        val country = userProfile?.country ?: "US"
        val geoTier = RevenueTier.forCountry(country)
        analyticsHelper.logEvent("rewarded_requested", mapOf("placement" to placement, "geo_tier" to geoTier.name))

        // Demand-based loading (default ON): no rewarded fill is ready → load NOW
        // and wait up to ad_rewarded_wait_ms, then run the same show path.
        // Only one wait runs at a time (rewardedWaitRunning).
        if (AdThrottle.getRemoteBoolean("ad_rewarded_lazy_load", true) && !isRewardedReady()) {
            // A repeat tap during the wait is answered with no reward instead of starting a second
            // load and a second presenter for the same activity.
            if (rewardedWaitRunning) {
                Log.d("HybridAdStrategy", "Rewarded wait already running \u2014 ignoring repeat tap for $placement")
                onResult(false)
                return
            }
            rewardedWaitRunning = true
            preloadRewardedAd()
            val budgetMs = AdThrottle.getRemoteIntOr(3000, "ad_rewarded_wait_ms").toLong()
            viewModelScope.launch {
                val deadline = SystemClock.elapsedRealtime() + budgetMs
                try {
                    // Polls every 250 ms against the monotonic clock, so wall-clock changes cannot
                    // stretch or cut short the wait. The loop ends as soon as any network reports
                    // a fill.
                    while (!isRewardedReady() && SystemClock.elapsedRealtime() < deadline) {
                        delay(250)
                    }
                } finally {
                    // Cleared in finally so a cancelled scope or a throwing readiness check cannot
                    // leave the flag set and block every later rewarded tap.
                    rewardedWaitRunning = false
                }
                analyticsHelper.logEvent("rewarded_wait_finished", mapOf(
                    "placement" to placement, "ready" to isRewardedReady(),
                    "waited_ms" to (budgetMs - (deadline - SystemClock.elapsedRealtime()))))
                // The activity may have closed during the wait; presenting on it would attach an
                // ad to a dead window, so the caller gets no reward instead.
                if (activity.isFinishing || activity.isDestroyed) {
                    onResult(false)
                } else {
                    presentRewardedAd(activity, placement, onResult, rewardCallback)
                }
            }
            return
        }

        presentRewardedAd(activity, placement, onResult, rewardCallback)
    }

    fun trackFeatureOpened(feature: String) {
        viewModelScope.launch {
            segmentationRepositoryV2.trackEvent("feature_opened", feature)
        }
    }

    /**
     * Preload a rewarded ad for [placement] unless premium or offline.
     */
    fun preloadRewarded(placement: String?) {
        // Premium and offline users skip the load entirely, before any throttle state is read.
        if (premiumManager.isPremium.value) return
        if (!networkMonitor.isOnline.value) return
        preloadRewardedAd(placement = placement)
    }

    /**
     * Screen-open rewarded warm-up (gated by `ad_rewarded_preload_on_open`). Preloads
     * `ad_rewarded_warm_delay_ms` after the host reaches RESUMED; the work is tied to
     * the activity's lifecycle, so leaving the screen cancels a pending warm-up.
     */
    fun warmRewardedOnScreenOpen(activity: ComponentActivity, placement: String?) {
        if (!AdThrottle.getRemoteBoolean("ad_rewarded_preload_on_open", true)) return
        // With demand loading off, warm-up is immediate and ignores the resume delay.
        if (!AdThrottle.getRemoteBoolean("ad_demand_loading_enabled", true)) {
            // Demand loading off: warm up immediately on every open.
            preloadRewarded(placement)
            return
        }
        activity.lifecycleScope.launch {
            // Restarts each time the screen reaches RESUMED and is cancelled when it drops below,
            // so a quick leave before the delay ends skips the preload.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(AdThrottle.getRemoteIntOr(2000, "ad_rewarded_warm_delay_ms").toLong())
                preloadRewarded(placement)
            }
        }
    }
}
