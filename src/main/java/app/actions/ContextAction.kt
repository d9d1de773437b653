package app.actions

import android.content.Context
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

/**
 * No-arg action on a context; [kind] picks what it does. Kind 7: the splash screen's minimum
 * display time is over (SplashScreen's initializeAndNavigate); the activity goes on once remote
 * config is ready as well.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val activity = context as SplashActivity
                activity.minTimeElapsed = true
                SplashActivity.proceedIfReady(activity)
            }
            else -> throw IllegalArgumentException("ContextAction kind $kind")
        }
    }
}
