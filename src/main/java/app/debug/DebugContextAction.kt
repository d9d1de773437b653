package app.debug

import android.content.Context
import android.util.Log
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

/**
 * No-arg action on a context used by debuggable builds; [kind] picks what it does. Kind 3: the
 * splash screen's minimum display time is over, as app.actions.ContextAction kind 7 in release
 * builds, logged for debugging.
 */
class DebugContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                // Kind 3 needs a SplashActivity context; any other context throws
                // ClassCastException here.
                val activity = context as SplashActivity
                Log.d("SplashActivity", "Minimum splash time elapsed")
                // Set before proceedIfReady so that its check sees the minimum time as over.
                activity.minTimeElapsed = true
                SplashActivity.proceedIfReady(activity)
            }
            else -> throw IllegalArgumentException("DebugContextAction kind $kind")
        }
    }
}
