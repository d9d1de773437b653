package app.ui.compose

import android.util.Log
import app.ads.throttle.AdThrottle
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/** How long the splash waits for Remote Config before it goes on with the values it has. */
private const val REMOTE_CONFIG_TIMEOUT_MS = 3000L

/**
 * The splash's start-up work, run from onCreate on the activity's lifecycleScope: fetches and
 * activates Remote Config (the ad throttle reads it), then marks remote config ready and lets
 * the splash go on if its minimum time is over too. A fetch that fails or times out (offline,
 * no backend) leaves the values already active in use.
 */
suspend fun SplashStartupTask(activity: SplashActivity) {
    try {
        // After 3000 ms, withTimeoutOrNull returns null. A timeout then logs activated=null, not
        // false.
        val activated = withTimeoutOrNull(REMOTE_CONFIG_TIMEOUT_MS) {
            AdThrottle.client().fetchAndActivate().await()
        }
        Log.d("SplashActivity", "Remote config fetch done: activated=$activated")
    } catch (e: Exception) {
        // A failure is only logged; start-up goes on with the values already active.
        Log.w("SplashActivity", "Remote config fetch failed: ${e.message}")
    }
    // Set on every path, so a slow or failing fetch never stops the splash from moving on.
    activity.remoteConfigReady = true
    // The splash moves on only once both remote config and the minimum time are done, whichever
    // finishes last.
    SplashActivity.proceedIfReady(activity)
}
