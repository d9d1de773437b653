/*
 * Forwards the pause of one specific activity to a callback, ignoring all other lifecycle events
 * and all other activities reported through the application-wide callbacks.
 */
package ads.preshow

import android.app.Activity
import android.app.Application
import android.os.Bundle

// ──────────────────── Activity Pause Watcher ────────────────────
class ActivityPauseWatcher(
    private val activity: Activity,
    private val onResumeCheck: () -> Unit
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(a: Activity) {
        // This is an identity comparison, so only the exact instance given at construction
        // triggers the callback.
        if (a === activity) onResumeCheck()
    }
    override fun onActivityDestroyed(a: Activity) { }
    override fun onActivityCreated(a: Activity, b: Bundle?) { }
    override fun onActivityStarted(a: Activity) { }
    override fun onActivityResumed(a: Activity) { }
    override fun onActivityStopped(a: Activity) { }
    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) { }
}
