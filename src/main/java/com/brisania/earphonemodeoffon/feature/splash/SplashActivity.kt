/*
 * Runs the launch screen. onCreate resets the per-session ad counters in the throttle preferences,
 * starts loading installed apps and runs the startup task. proceedIfReady starts the ad
 * availability check only when both readiness flags are true. showAppOpenAdThenNavigate checks
 * premium, throttle, cooldown and daily cap in that order, then either navigates at once or shows
 * an app-open ad, optionally behind a pre-show dialog, with navigation as the follow-up.
 * navigateToMain uses the navigated flag so it runs once, clears the ad manager's initial-launch
 * flag and routes to onboarding or the main screen.
 */
package com.brisania.earphonemodeoffon.feature.splash

import ads.hybrid.AppOpenShowAction
import ads.hybrid.HybridAdStrategy
import ads.preshow.AdPreShowDialog
import ads.rewarded.SimpleAppOpenAdManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.throttle.AdThrottle
import app.closures.ShareAndSplashAction
import app.engagement.AdUnitSelector
import app.dravozo.ui.InAppViewModel
import app.premium.ui.PremiumDialogAction
import app.ui.compose.ConditionsMetAdCheck
import app.ui.compose.SplashStartupTask
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.NavigationAction
import onboarding.ScreenLaunchActions
import onboarding2.OnboardingManager
import tracking.ScreenTracker
import ui.BackPressHandler

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val pageName = "splash"

    override fun getPageName(): String {
        return pageName
    }
    @Inject
    lateinit var remoteConfigManager: AdUnitSelector

    @Inject
    lateinit var hybridAdStrategy: Lazy<HybridAdStrategy>

    /**
     * proceedIfReady needs this and minTimeElapsed both true before it starts the ad check. No
     * method of this class assigns either flag, and proceedIfReady only reads them, so it must be
     * called again after a flag changes.
     */
    var remoteConfigReady = false
    var minTimeElapsed = false
    /**
     * Set only in navigateToMain. Both companion functions and navigateToMain return early once it
     * is true.
     */
    var navigated = false // Prevent multiple navigations

    /**
     * Forwarded to MainActivity as the isAvailable extra. It stays false unless something assigns
     * it before navigation.
     */
    var isAvailable = false

    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit  var inAppViewModel:InAppViewModel


    companion object {
        private const val TAG = "SplashActivity"

        /**
         * Once remote config and the minimum splash time are both ready,
         * launches the ad availability check.
         */
        @JvmStatic
        fun proceedIfReady(activity: SplashActivity) {
            if (activity.navigated) {
                Log.d(TAG, "Already navigated - ignoring")
                return
            }

            // For example, with remote config ready but the minimum time not yet passed, only the
            // waiting message is logged and nothing is launched.
            if (activity.remoteConfigReady && activity.minTimeElapsed) {
                Log.d(TAG, "All conditions met - checking ad availability")
                // The check runs in a coroutine in the activity's lifecycleScope, so it is
                // cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    ConditionsMetAdCheck(activity)
                }
            } else {
                Log.d(
                    TAG,
                    "Waiting for conditions - remoteConfig: ${activity.remoteConfigReady}, minTime: ${activity.minTimeElapsed}"
                )
            }
        }

        /**
         * Show app open ad, then navigate to main.
         * - Check throttle: If blocked → navigate directly
         * - If allowed → show ad → navigate after dismiss
         */
        @JvmStatic
        fun showAppOpenAdThenNavigate(activity: SplashActivity) {
            if (activity.navigated) {
                return
            }

            Log.d(TAG, "Showing ad before navigation")

            val hybridAdManager = activity.hybridAdStrategy.get()
            // This one action is reused by every exit path, so direct navigation and navigation
            // after the ad run the same code.
            val navigateAction = NavigationAction(activity, 2)

            // 1. Skip ads for premium users - navigate directly
            if (hybridAdManager.premiumManager.isPremium.value) {
                navigateAction.invoke()
                return
            }

            // 2. Check AdThrottle limits
            var shouldShowAd = false
            // shouldShowAd becomes true on only two paths: caps disabled, or user interaction
            // recorded with both cooldown and daily cap passed. If ads or app-open ads are
            // disabled, it stays false.
            if (AdThrottle.isAdsEnabled() && AdThrottle.isAppOpenEnabled()) {
                // Check daily click cap
                if (!AdThrottle.updateClickCap(activity)) {
                    if (!AdThrottle.isCapsEnabled()) {
                        Log.d("AdThrottleUtil", "App open allowed: caps disabled")
                        shouldShowAd = true
                    } else {
                        // Check cooldown using remote config
                        val prefs = AdThrottle.getThrottlePrefs(activity)
                        // No app-open ad is allowed until user_has_interacted is stored as true in
                        // the throttle preferences.
                        if (!prefs.getBoolean("user_has_interacted", false)) {
                            Log.d("AdThrottleUtil", "App open blocked: no interaction yet")
                        } else {
                            // For example, a remote value of 300 gives 300000 ms. If the ad was
                            // last shown 120 s ago, 120000 < 300000 and the ad is blocked.
                            val cooldownMs = AdThrottle.getRemoteIntOr(
                                300,
                                "ad_app_open_cooldown_sec"
                            ) * 1000L

                            var cooldownPassed = true
                            // A cooldown of zero or less switches this check off.
                            if (cooldownMs > 0) {
                                val lastShown = prefs.getLong("last_app_open_shown_time", 0L)
                                val elapsed = System.currentTimeMillis() - lastShown
                                // A lastShown of 0 means no showing is recorded, so the first ad
                                // is never held back by the cooldown.
                                if (lastShown > 0 && elapsed < cooldownMs) {
                                    cooldownPassed = false
                                    Log.d(
                                        "AdThrottleUtil",
                                        "App open blocked: cooldown (${elapsed / 1000}s < ${cooldownMs / 1000}s)"
                                    )
                                }
                            }

                            if (cooldownPassed) {
                                // Check daily cap using remote config
                                AdThrottle.resetDailyCountsIfNeeded(prefs)
                                val dailyCap = AdThrottle.getRemoteIntOr(5, "ad_app_open_daily_cap")

                                var dailyCapPassed = true
                                // A cap of zero or less means no daily limit. With the default of
                                // 5, a stored count of 5 blocks the ad.
                                if (dailyCap > 0) {
                                    val current = prefs.getInt("daily_app_open_count", 0)
                                    if (current >= dailyCap) {
                                        dailyCapPassed = false
                                        Log.d(
                                            "AdThrottleUtil",
                                            "App open blocked: daily cap ($current/$dailyCap)"
                                        )
                                    }
                                }

                                if (dailyCapPassed) {
                                    shouldShowAd = true
                                }
                            }
                        }
                    }
                } else {
                    Log.d("AdThrottleUtil", "App open blocked: daily click cap")
                }
            }

            // 3. If can't show ad, navigate directly
            if (!shouldShowAd) {
                Log.d("HybridAdStrategy", "App open ad blocked by AdThrottleUtil")
                navigateAction.invoke()
                return
            }

            // 5. Check if ad is already showing
            if (hybridAdManager.isAdShowing()) {
                navigateAction.invoke()
                return
            }

            // 6. Create show action - show ad then navigate
            val showAdAction = AppOpenShowAction(
                hybridAdManager,
                activity,
                navigateAction
            )

            // 7. Ad available and pre-show dialog enabled → show dialog first
            if (hybridAdManager.appOpenAdManager.isAdAvailable() &&
                AdThrottle.getRemoteBoolean(
                    "ad_app_open_pre_show_dialog_enabled",
                    false
                )
            ) {
                // The dialog is used only when an ad is loaded and the remote flag, default false,
                // is on. Aborting by touch still navigates, and proceeding runs the show action.
                AdPreShowDialog.show(
                    activity = activity,
                    onAbortedByTouch = { ScreenLaunchActions(navigateAction, 7).invoke() },
                    onProceed = PremiumDialogAction(showAdAction, 4)
                )
            } else {
                // Show ad immediately without dialog
                showAdAction.invoke()
            }
        }
    }

    /**
     * Navigate to MainActivity
     */
    internal fun navigateToMain() {
        if (navigated) {
            Log.d(TAG, "Already navigated - ignoring duplicate call")
            return
        }

        // Set before the asynchronous launch below, so a second call made while the onboarding
        // flag is still being read already sees it.
        navigated = true
        Log.d(TAG, "Navigating to MainActivity")

        // Mark initial launch complete BEFORE navigating
        val adManager = hybridAdStrategy.get().appOpenAdManager
        Log.d(
            SimpleAppOpenAdManager::class.java.simpleName,
            "Marking initial launch as complete"
        )
        // Getting the manager through the Lazy creates the strategy here if nothing called get()
        // earlier.
        adManager.isInitialLaunch = false

        try {

            lifecycleScope.launch {
                // first() takes one value and stops collecting, so the route is decided once per
                // navigation.
                val completed = onboardingManager.onboardingCompletedFlow.first()
                if (!completed) {
                    Log.d(
                        this@SplashActivity.javaClass.simpleName,
                        "Onboarding not completed - launching OnboardingActivity"
                    )

                    val intent = Intent(
                        this@SplashActivity,
                        OnboardingActivity::class.java
                    ).apply {
                        // Clear back stack so user can't return to splash with back button
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    startActivity(intent)
                } else {
                    val mainActivity =
                        Intent(this@SplashActivity, MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // Only the main route carries isAvailable. The onboarding intent has
                            // no extras.
                            putExtra("isAvailable", isAvailable)
                        }

                    startActivity(mainActivity)
                }
                // Runs after whichever activity was started, inside the same coroutine.
                finish()
            }

            // This is logged as soon as the coroutine is launched, before the onboarding flag is
            // read or any activity starts.
            Log.d(TAG, "Navigation successful")

        } catch (e: Exception) {
            Log.e(TAG, "Navigation error: ${e.message}")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenTracker(this, "SplashActivity")



        analyticsHelper.logEvent("splash_screen_shown", emptyMap())

        Log.d(TAG, "SplashActivity created")

        val prefs = AdThrottle.getThrottlePrefs(this)
        val editor = prefs.edit()

        // Each pass through the splash zeroes the session interstitial count and stamps a new
        // session start, so the throttle treats it as a new session.
        editor.putInt("session_interstitial_count", 0)
            .putLong("session_start_time", System.currentTimeMillis())

        // Reset per-placement session counts
        for (placement in AdThrottle.placements) {
            // Keys take the form pf_session_ followed by the placement; for example,
            // pf_session_sound_test if that placement is listed.
            val pfKey = "pf_session_$placement"
            editor.putInt(pfKey, 0)
        }

        // Apply all edits together
        editor.apply()


        Log.d("AdThrottleUtil", "Session reset")
        // This load is tied to the view model's scope rather than the activity's lifecycle.
        inAppViewModel.viewModelScope.launch {
            inAppViewModel.loadInstalledApps()
        }
        lifecycleScope.launch {
            // The startup task runs in lifecycleScope and stops if the splash is destroyed.
            SplashStartupTask(this@SplashActivity)
        }

        BackPressHandler(ShareAndSplashAction(this, 4))

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "SplashActivity destroyed")
    }

    // Keep screen on during splash
    override fun onPause() {
        super.onPause()
        // The keep-screen-on flag is cleared on pause and added again on resume, so it applies
        // only while the splash is in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
