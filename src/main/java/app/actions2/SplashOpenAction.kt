/*
 * Zero-argument callback that switches on mode. Mode 0 passes a lambda, an N0_2 and a Vg to e_2.a.
 * The other mode records that an app-open ad was shown, starts an unlock coroutine, and then
 * navigates on.
 */
package app.actions2

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.ads.throttle.AdThrottle
import ads.hybrid.appOpenUnlockCoroutine
import ads.hybrid.HybridAdStrategy
import com.inmobi.media.N0_2
import com.inmobi.media.Vg
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import kotlinx.coroutines.launch
import onboarding.NavigationAction

class SplashOpenAction(
    private val context: Any?,
    private val payload: Any?,
    private val callback: Any?,
    private val mode: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (mode) {
        0 -> com.inmobi.media.e_2.a(
            context as () -> Any?,
            payload as N0_2,
            callback as Vg,
        )

        else -> {
            val activity = context as SplashActivity
            val preferences = AdThrottle.getThrottlePrefs(activity)
            // Called before the count is read, so the +1 builds on any reset value. The timestamp
            // and the new count are written in one edit.
            AdThrottle.resetDailyCountsIfNeeded(preferences)
            preferences.edit {
                putLong("last_app_open_shown_time", System.currentTimeMillis())
                    .putInt("daily_app_open_count", preferences.getInt("daily_app_open_count", 0) + 1)
            }
            val hybridAdStrategy = payload as HybridAdStrategy
            // Navigation does not wait for this coroutine: it is only launched, and the callback
            // runs straight after.
            hybridAdStrategy.viewModelScope.launch {
                appOpenUnlockCoroutine(hybridAdStrategy)
            }
            (callback as NavigationAction).invoke()
            Unit
        }
    }
}
