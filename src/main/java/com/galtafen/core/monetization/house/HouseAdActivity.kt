package com.galtafen.core.monetization.house

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import ads.house.HouseAdContent
import ads.house.HouseAdRegistry

/**
 * A full-screen Activity that displays a self-promotional house ad.
 * This must be a ComponentActivity to host a Compose UI.
 */
class HouseAdActivity : ComponentActivity() {

    /**
     * Key into HouseAdRegistry.pendingRequests; 0 when the intent carries no id, and onDestroy
     * removes whatever entry sits under this key.
     */
    private var requestId: Int = 0

    // --- Track user interaction state for the close event ---
    private var clicked: Boolean = false
    /**
     * Set only by onClose, so a click or dismiss reports rewarded as false.
     */
    private var rewarded: Boolean = false

    // --- Track Activity resume state ---
    // Toggled by onResume/onPause so the Compose UI can react to background/foreground transitions.
    private val isResumed = mutableStateOf(false)

    companion object {
        // Orientations a request may ask for; anything else keeps the default.
        private val ALLOWED_ORIENTATIONS = setOf(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        )
    }

    /**
     * Orientation and decor settings are applied before super.onCreate so the window starts in its
     * final configuration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestId = intent.getIntExtra("house_ad_request_id", 0)
        // Null when the request was already consumed or never registered; the activity then
        // finishes without logging anything.
        val pending = HouseAdRegistry.pendingRequests[requestId]

        // --- Set orientation dynamically based on the request ---
        pending?.originalOrientation?.let { orientation ->
            if (orientation in ALLOWED_ORIENTATIONS) {
                // Unlisted values are ignored so a request cannot force sensor or unspecified
                // rotation.
                requestedOrientation = orientation
            }
        }

        // Enforce edge-to-edge display, making the app draw over system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Called before the null check so finish() runs on a fully created activity.
        super.onCreate(savedInstanceState)

        if (pending == null) {
            finish()
            return
        }

        // --- Configure window insets controller ---
        // Obtain the DecorView (Kotlin property-style)
        val decorView = window.decorView

        // Light bars give dark system icons, which assumes a light ad background behind them.
        val insetsController = WindowInsetsControllerCompat(window, decorView)

        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true

        // Only on fresh creation, not when the Activity is restored.
        if (savedInstanceState == null) {
            // --- Record impression time for duration tracking in onDestroy ---
            pending.state.timeMillis = SystemClock.elapsedRealtime()

            // --- Remember which package was shown last ---
            val prefs = pending.launcher.inventory.sharedPrefs.value
            // Written once per shown ad, not on recreation, so rotation does not rewrite it.
            prefs.edit {
                putString("last_shown_package", pending.app.package_name)
            }

            // --- Track impression event ---
            pending.launcher.analyticsHelper.logEvent(
                "house_ad_impression",
                pending.params
            )
        }

        // onInstall and onClose both end in finish(); the close event and onResult are
        // sent once, from onDestroy.
        setContent {
            // isResumed lets the content react when the activity goes to the background
            // and when it comes back.
            HouseAdContent(
                appInfoDb = pending.app,
                adType = pending.type,
                countdown = pending.durationMillis,
                isAdLoadedFromServer = isResumed.value,
                onInstall = {
                    // --- Track click for the close event ---
                    clicked = true

                    // The store listing carries the launcher's install referrer.
                    pending.app.package_name?.let { packageName ->
                        HouseAdsHelper.openPlayStore(this, packageName, pending.referrer)
                    }
                    pending.launcher.analyticsHelper.logEvent("house_ad_click", pending.params)
                    finish()
                },
                onRewardReady = {
                    // Nothing to do yet: the reward is reported through onClose, so leaving by a
                    // click still reports none.
                },
                onClose = { rewardedAll ->
                    // --- Whether the reward was earned; reported and passed on in onDestroy ---
                    rewarded = rewardedAll

                    finish()
                }
            )
        }
    }

    override fun onDestroy() {
        // Keep the request while the activity is only being recreated for a config change
        if (!isChangingConfigurations) {
            // remove() returns the request only once, so the close event and callback cannot fire
            // twice for the same id.
            HouseAdRegistry.pendingRequests.remove(requestId)?.let { request ->
                request.launcher.launching = false

                // --- Emit close event with rewarded + clicked + visible duration ---
                val elapsed = if (request.state.timeMillis > 0)
                    // timeMillis stays 0 if the impression was never recorded, giving visible_ms of
                    // 0 instead of the full uptime.
                    SystemClock.elapsedRealtime() - request.state.timeMillis else 0L
                request.launcher.analyticsHelper.logEvent(
                    "house_ad_close",
                    request.params + mapOf(
                        "rewarded" to (if (rewarded) 1L else 0L),
                        "clicked" to (if (clicked) 1L else 0L),
                        "visible_ms" to elapsed
                    )
                )

                // Called after the event is logged so the close event is recorded before any
                // follow-up work reacts to it.
                request.onResult?.invoke(rewarded)
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Cleared before super.onPause so the content sees the pause as early as possible.
        isResumed.value = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set after super.onResume so the content only resumes once the activity is actually in
        // front.
        isResumed.value = true
    }
}
