package app.ui.compose

import android.util.Log
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

/**
 * Runs once remote config is ready and the minimum splash time is over: records whether an
 * app-open ad is ready (handed to MainActivity as the isAvailable extra), then shows the
 * app-open ad, if any may be shown, before the splash navigates on.
 */
fun ConditionsMetAdCheck(activity: SplashActivity) {
    // Recorded before showAppOpenAdThenNavigate, so the extra reflects availability before any ad
    // is shown.
    activity.isAvailable = activity.hybridAdStrategy.get().appOpenAdManager.isAdAvailable()
    Log.d("SplashActivity", "App open ad available: ${activity.isAvailable}")
    SplashActivity.showAppOpenAdThenNavigate(activity)
}
