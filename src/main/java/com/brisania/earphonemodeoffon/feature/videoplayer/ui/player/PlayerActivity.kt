/*
 * Plays a video full screen and schedules ads around it. onCreate makes the window immersive and
 * decides whether a pre-roll is still due, using saved state and an ad-free intent extra. It
 * builds the landscape interstitial and rewarded managers, then holds the first frame while a
 * delayed pre-roll step runs, with a 10 s fallback that releases the hold. The view model calls
 * showAdWithPause through adBreakHandler, which runs premium, ad-free, kill-switch, placement,
 * frequency and daily-cap checks before pausing the player and opening AdPreShowDialog. adPaused
 * and preRollHolding are read by onPause and onResume so lifecycle events do not restart playback
 * under an ad or a hold.
 */
package com.brisania.earphonemodeoffon.feature.videoplayer.ui.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import screens.DeferredAction

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import ads.config.MetaUnitProvider

import analytics.facade.AnalyticsFacade

import ads.house.HouseAdLauncher

import ads.rewarded.AdMainHandler
import ads.rewarded.LandscapeAdManager

import app.videoplayer.domain.PlayerViewModel
import androidx.lifecycle.ViewModelProvider
import app.actions2.PlayerLaunchAction
import app.actions2.SupplierDispatcher6
import app.dispatch.TaskRunner

import app.player.ui.AdPreShowBlocker
import app.player.ui.PlayerStartupAction

import ads.preshow.AdPreShowDialog

import ads.hybrid.HybridAdStrategy

import app.ads.throttle.AdThrottle

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {
    private val screenName = "player"
    override fun getPageName(): String = screenName

    override val defaultOrientation: Int get() = 0


    val playerViewModel: PlayerViewModel by viewModels(factoryProducer = SupplierDispatcher6(1) as () -> ViewModelProvider.Factory)
    val premiumViewModel: PremiumViewModelV2 by viewModels()


    @Inject lateinit var adConfig: AdConfig2
    @Inject lateinit var metaAdConfig: MetaUnitProvider
    @Inject lateinit var adUnitResolver: AdUnitProvider
    @Inject lateinit var houseAdLauncher: HouseAdLauncher
    @Inject lateinit var analyticsTracker: HybridAdStrategy

    /**
     * Player state captured just before an ad pause, so the state before the ad is kept.
     */
    var wasPlaying = false
    /**
     * True from the moment showAdWithPause pauses for an ad. While it is set, onPause does not
     * pause the player and onResume neither resumes it nor resets orientation.
     */
    var adPaused = false

     var savedOrientation: Int = 0
     var orientationLocked = false
     /**
      * True only while the first frame is held for the pre-roll. It is cleared solely by
      * releasePreRollHold, and onResume will not resume playback while it is set.
      */
     var preRollHolding = false
     /**
      * Saved under "pre_roll_shown" in onSaveInstanceState and read back in onCreate, so a
      * recreated activity does not replay the pre-roll.
      */
     var preRollShown = false
     /**
      * Set only from the extra_ad_free_session intent extra; when true, showAdWithPause refuses
      * every placement.
      */
     private var adFreeSession = false
     val mainHandler = Handler(Looper.getMainLooper())
     var preRollRunnable: Runnable? = null
    lateinit var landscapeAdManager: LandscapeAdManager
    private lateinit var landscapeRewardedManager: AdMainHandler
    /**
     * Indexes of ad breaks already shown. Its size is reported as ad_breaks_shown in onDestroy.
     */
    val adBreakSlots = mutableSetOf<Int>()
    private val adBreakCounts = mutableMapOf<String, Int>()

    val trackIds = mutableStateOf(LongArray(0))
    val trackSelections = mutableStateOf(BooleanArray(0))
    fun getTrackIds(): LongArray = trackIds.value

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Rebuilds the selection array at the current track count, marking each index that appears in
     * adBreakSlots. With 4 track IDs and slots {0, 2} the result is [true, false, true, false]; a
     * slot index of 4 or more stays in the set but is not shown in the array.
     */
    fun onAdBreakShown(index: Int) {
        adBreakSlots.add(index)
        val count = getTrackIds().size
        trackSelections.value = BooleanArray(count) { adBreakSlots.contains(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // cutout, edge-to-edge and immersive system bars
        WindowConfigurer.applyImmersiveWindow(window)
        super.onCreate(savedInstanceState)
        // A fresh launch has no bundle, so the value falls back to false and the pre-roll becomes
        // eligible.
        preRollShown = savedInstanceState?.getBoolean("pre_roll_shown", false) ?: false
        // The ad-free extra also marks the pre-roll as shown, so the pre-roll block below is
        // skipped entirely.
        if (intent.getBooleanExtra("extra_ad_free_session", false)) {
            adFreeSession = true
            preRollShown = true
        }

        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("feature_used", "video_playback") }
        catch (e: Exception) { Log.w("GaltafenTracker", "Track failed: ${e.message}") }
        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("page_viewed", "video_player_screen") }
        catch (e: Exception) { Log.w("GaltafenTracker", "Track failed: ${e.message}") }


        analyticsHelper.logEvent("video_playback_started", emptyMap())

        landscapeAdManager = LandscapeAdManager(
            activity      = this,
            adConfig      = adConfig,
            adUnits = adUnitResolver,
            metaUnitIds  = metaAdConfig,
            analytics = analyticsHelper,
        )
        // Mid-roll ads are preloaded only when ads are on and midroll_enabled is not turned off
        // remotely. When midroll_enabled is unset it defaults to true.
        if (AdThrottle.isAdsEnabled() && AdThrottle.getRemoteBoolean("midroll_enabled", true)) {
            landscapeAdManager.loadAll()
        }

        landscapeRewardedManager = AdMainHandler(
            activity       = this,
            adConfig       = adConfig,
            adUnits  = adUnitResolver,
            metaUnitIds   = metaAdConfig,
            analyticsHelper = analyticsHelper,
            houseAdLauncher = houseAdLauncher,
        )

        if (!preRollShown) {
            // A missing remote flag counts as enabled, so the pre-roll runs unless
            // pf_enabled_video_pre_roll is explicitly false.
            val preRollEnabled = AdThrottle.getRemoteBooleanOrNull("pf_enabled_" + "video_pre_roll") ?: true
            if (preRollEnabled) {
                preRollHolding = true
                playerViewModel.holdFirstFrame = true

                android.util.Log.d("PlayerActivity", "Pre-roll hold engaged — first frame held for 1500ms")
                // After 1.5 s the pre-roll step (TaskRunner kind 2) shows the ad or releases the
                // hold; releasePreRollHold returns early when nothing is held, so extra calls are
                // harmless.
                mainHandler.postDelayed(TaskRunner(this, 2), 1500L)
            }
        }
        // This runs even when no hold was engaged, in which case it does nothing. Otherwise it
        // caps the hold at 10 s if the pre-roll step never releases it.
        preRollRunnable = Runnable { releasePreRollHold() }
        mainHandler.postDelayed(preRollRunnable!!, 10_000L)

        // Every mid-roll request from the view model goes through the same gate under placement
        // "video_player"; onDone tells the caller whether an ad was shown.
        playerViewModel.adBreakHandler = { onDone: (Boolean) -> Unit ->
            showAdWithPause(placementId = "video_player", onDone = onDone)
            }
        // At the video's end the post-roll step runs (PlayerEventListener).
        playerViewModel.launchAction = PlayerLaunchAction(this, 2)

        // Runs only after adBreakHandler and launchAction are assigned on the view model.
        PlayerStartupAction(this, 0).invoke()

    }

    override fun onDestroy() {
        analyticsHelper.logEvent("video_playback_ended", mapOf("ad_breaks_shown" to adBreakSlots.size))

        try { if (AnalyticsFacade.initialized) AnalyticsFacade.trackEvent("feature_used", "video_session_end") }
        catch (e: Exception) { Log.w("GaltafenTracker", "Track failed: ${e.message}") }
        preRollRunnable?.let { mainHandler.removeCallbacks(it) }
        // Removing every pending message also drops the 1.5 s pre-roll step, so it cannot run
        // against a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
        // Both managers are assigned unconditionally in onCreate, so these lateinit reads are
        // initialized by the time onDestroy runs.
        landscapeAdManager.release()
        landscapeRewardedManager.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent that carries a data URI reloads the player; any other new intent is
        // ignored.
        val uri = intent.data ?: return
        Log.d("PlayerActivity", "OnNewIntent Uri is not null")
        playerViewModel.loadUri(uri)
    }
    override fun onPause() {
        // Pauses only when no ad already owns the pause, so an ad's own pause state is left alone.
        if (!adPaused) playerViewModel.pause()
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun onResume() {
        // Playback resumes only when neither an ad nor the pre-roll hold is active. Orientation is
        // reapplied only when no ad is showing, since an ad may need its own orientation.
        if (!adPaused && !preRollHolding) playerViewModel.resume()
        if (!adPaused) requestedOrientation = resolveOrientation()
        super.onResume()
        // The screen is kept awake only while the activity is in the foreground; onPause clears
        // the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("pre_roll_shown", preRollShown)
    }

    /**
     * Screens under 600 dp smallest width, or any screen while orientationLocked is set, follow
     * the view model's orientation. Larger unlocked screens get UNSPECIFIED. For example, a 411 dp
     * phone uses uiState.orientation, while an 800 dp unlocked tablet rotates freely.
     */
    fun resolveOrientation(): Int {
        val shortestWidthDp = resources.configuration.smallestScreenWidthDp
        return if (shortestWidthDp < 600 || orientationLocked) {
            playerViewModel.uiState.value.orientation
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
    object WindowConfigurer {
        /**
         * Content is drawn behind the system bars, and from API 30 into the display cutout. The
         * bars are hidden but can be brought back briefly with a swipe.
         */
        fun applyImmersiveWindow(window: Window) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            }
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

    }
    /** The pre-roll ad's end (TaskRunner kind 2): the hold ends and the video starts. */
    fun resumePlayback() {
        releasePreRollHold()
        // When a hold was active, releasePreRollHold already resumes playback; this call also
        // resumes when nothing was held.
        if (!isFinishing && !isDestroyed) playerViewModel.resume()
    }

    fun releasePreRollHold() {
        // Returning early makes repeated calls harmless, which lets the 1.5 s step, the 10 s
        // fallback and resumePlayback all call it.
        if (!preRollHolding) return
        preRollHolding = false
        playerViewModel.holdFirstFrame = false
        android.util.Log.d("PlayerActivity", "Pre-roll hold released at position=${playerViewModel.player.currentPosition}ms")
        // Skips resuming when the activity is finishing or destroyed, because the delayed
        // runnables can fire late.
        if (!isFinishing && !isDestroyed) {

            playerViewModel.resume()
        }
    }


    /**
     * Every refusal calls onDone(false) once and returns. When an ad is shown, onDone is passed on
     * to the dialog's two callbacks instead.
     */
    fun showAdWithPause(
        placementId:  String,
        onDone: (shown: Boolean) -> Unit
    ) {
        val premium = premiumViewModel.isPremium.value as Boolean

        if (premium || premiumViewModel.isFeatureUnlocked(PremiumFeature.VIDEO_PLAYER)) { onDone(false); return }

        if (adFreeSession) {
            Log.d("PlayerActivity", "showAdWithPause: skipping — user earned ad-free session")
            onDone(false); return
        }
        if (!AdThrottle.isAdsEnabled()) {
            Log.d("PlayerActivity", "showAdWithPause: ads disabled by kill switch")
            onDone(false); return
        }

        // Global kill switch
        val killSwitchOn = !AdThrottle.isAdsEnabled()
                || !AdThrottle.getRemoteBoolean("midroll_enabled", true)
        if (killSwitchOn) {
            Log.d("PlayerActivity", "showAdWithPause: midroll disabled by kill switch")
            onDone(false); return
        }
        // Per-placement enable flag
        val placementOn = AdThrottle.getRemoteBooleanOrNull("pf_enabled_" + placementId) ?: true
        if (!placementOn) {
            Log.d(
                "PlayerActivity", "showAdWithPause: " +
                        "$placementId disabled by pf_enabled_$placementId")
            onDone(false); return
        }
        // Recent-ad frequency check (pre-roll only)
        if (placementId == "video_pre_roll"
            && !AdThrottle.canShowAd(this, "video_player")) {
            Log.d("PlayerActivity",
                "showAdWithPause: pre-roll suppressed — " +
                        "video_player ad shown recently")
            onDone(false); return
        }

        run {
            // Daily click cap first, then the global daily interstitial cap
            val capOk = if (!AdThrottle.updateClickCap(this)) {
                var allow = true
                if (AdThrottle.isCapsEnabled()) {
                    val dailyCap = AdThrottle.getRemoteIntOr(12, "ad_interstitial_daily_cap")
                    if (dailyCap > 0) {
                        val preferences = AdThrottle.getThrottlePrefs(this)
                        AdThrottle.resetDailyCountsIfNeeded(preferences)
                        val count = preferences.getInt("daily_interstitial_count", 0)
                        if (count >= dailyCap) {
                            Log.d("AdThrottleUtil", "Global daily cap reached ($count/$dailyCap)")
                            allow = false
                        }
                    }
                }
                allow
            } else {
                Log.d("AdThrottleUtil", "Video break blocked: daily click cap")
                false
            }

            if (!capOk) {
                Log.d("PlayerActivity",
                    "showAdWithPause: $placementId suppressed — global daily cap reached")
                onDone(false); return
            }
            // With nothing loaded, a new load is started so a later break may find an ad, and this
            // break is skipped.
            if (!landscapeAdManager.isReady()) {
                Log.d("PlayerActivity", "showAdWithPause: no landscape ad ready, skipping")
                landscapeAdManager.loadAll()
                onDone(false); return
            }
        }
        wasPlaying   = playerViewModel.player.isPlaying
        savedOrientation = resolveOrientation()
        android.util.Log.d("PlayerActivity", "showAdWithPause: wasPlaying=$wasPlaying, placement=$placementId")
        // Both calls are needed: clearing playWhenReady stops the player from auto-starting when
        // it becomes ready, and pause stops current playback.
        playerViewModel.player.setPlayWhenReady(false)
        playerViewModel.player.pause()
        adPaused = true


        // The dialog gets two handlers, AdPreShowBlocker and DeferredAction, and both carry the
        // placement and onDone so either path can report the result.
        AdPreShowDialog.show(this, AdPreShowBlocker(placementId, this, onDone), DeferredAction(this, placementId, onDone, 1))


    }
}
