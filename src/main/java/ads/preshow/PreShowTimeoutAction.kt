/*
 * Final step of the pre-show wait. It logs an event when the wait ran past the minimum delay, and
 * aborts if the activity is finishing, destroyed or no longer resumed. Otherwise it starts the ad
 * and keeps the dialog up until the activity pauses or 4 seconds pass.
 */
package ads.preshow

import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class PreShowTimeoutAction(
    private val startTime: Long,
    private val delayMs: Long,
    private val activity: Activity,
    private val dialog: TouchAwareDialog,
    private val handler: Handler,
    private val onAbortedByTouch: () -> Unit,
    private val onProceed: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(hitCeiling: Boolean) {
        val elapsed = SystemClock.uptimeMillis() - startTime
        // The 50 ms slack ignores normal scheduling lag; extra_ms is the time spent beyond
        // delayMs.
        if (elapsed > delayMs + 50) {
            AdPreShowDialog.analyticsLogger?.logEvent(
                "ad_pre_show_extended",
                mapOf("extra_ms" to (elapsed - delayMs), "hit_ceiling" to hitCeiling)
            )
        }
        if (activity.isFinishing || activity.isDestroyed) {
            try { dialog.dismiss() } catch (_: Exception) { }
            onAbortedByTouch()
            return
        }
        // An activity that is not a LifecycleOwner yields null, which is not false, so it skips
        // this check and proceeds.
        if ((activity as? LifecycleOwner)?.lifecycle?.currentState
                ?.isAtLeast(Lifecycle.State.RESUMED) == false) {
            Log.d("AdLoadingDialog", "App left foreground during pre-show block — aborting ad")
            try { dialog.dismiss() } catch (_: Exception) { }
            onAbortedByTouch()
            return
        }
        val application = activity.application
        var dismissed = false
        var pauseWatcher: ActivityPauseWatcher? = null
        // Dismisses the dialog once, either when the activity pauses or after the fallback delay
        val dismissOnce = {
            if (!dismissed) {
                dismissed = true
                pauseWatcher?.let { application.unregisterActivityLifecycleCallbacks(it) }
                try { dialog.dismiss() } catch (_: Exception) { }
            }
        }
        // The watcher is registered before onProceed so that a pause caused by the ad is seen. The
        // flag makes the pause and the 4000 ms fallback dismiss and unregister at most once.
        val watcher = ActivityPauseWatcher(activity, dismissOnce)
        pauseWatcher = watcher
        application.registerActivityLifecycleCallbacks(watcher)
        handler.postDelayed({ dismissOnce() }, 4000L)
        onProceed()
    }
}
