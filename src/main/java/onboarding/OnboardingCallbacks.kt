package onboarding

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity

/**
 * Each override casts target to a different type, so an instance is only usable through the
 * interface whose cast matches what target holds.
 */
class OnboardingCallbacks(private val target: Any) :
    ActivityResultCallback<Any?>,
    u3.J_2.g_2,
    w0.i_2,
    SuccessContinuation<Any?, Void> {

    override fun b(event: u3.p_2.c_2) {
        (target as u3.J_2).g.s.I()
    }

    /**
     * Receives the multiple-permission result map; pageIndex is bumped even when everything was
     * granted.
     */
    override fun onActivityResult(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val permissions = o as Map<String, Boolean>
        val activity = target as OnboardingActivity
        activity.pageIndex.intValue++
        
        val allGranted = permissions.entries.all { it.value }

        if (!allGranted) {
            val deniedPermissions = permissions.filter { !it.value }.keys.toList()
            // The list of denied permission names is stored as is; an empty map leaves it
            // untouched.
            activity.isAutoDetectEnabled.value = deniedPermissions
            
            // A denied audio or storage read permission
            if (deniedPermissions.any { it == Manifest.permission.READ_MEDIA_AUDIO || it == Manifest.permission.READ_EXTERNAL_STORAGE }) {
                activity.setAutoDetectEnabled(true)
            }
        }
        
        // The consent prompt is only created while the activity can still show it.
        if (!activity.isFinishing && !activity.isDestroyed) {
            ads.rewarded.ConsentManager(activity) {
            }
        }
    }

    /**
     * Result is clamped to the range from e to f.
     */
    override fun e(d: Double): Double {
        val source = target as w0.o_2
        return source.k.e(d).coerceIn(source.e, source.f)
    }

    /**
     * The task is captured before i() runs, and that same task is returned.
     */
    override fun then(o: Any?): Task<Void> {
        val subscriber = o as w8.D
        val task = subscriber.g(w8.A_2("S", target as String))
        subscriber.i()
        return task
    }
}
