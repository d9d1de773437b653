/*
 * Handles the outcome of a multi-permission request, where each permission name maps to whether it
 * was granted. Moves the activity's page index forward and records the denied names on the
 * activity. Raises its sheet flag when a media read permission was refused, then starts
 * ConsentManager while the activity is still alive.
 */
package onboarding

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity

/**
 * Handles the onboarding's media/notification permission result; target is the
 * OnboardingActivity that asked.
 */
class OnboardingCallbacks(private val target: Any) :
    ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val permissions = o as Map<String, Boolean>
        val activity = target as OnboardingActivity
        // Incremented first, on every result. OnboardingStepAction then sees a positive page index
        // and does not ask for the permissions again.
        activity.pageIndex++
        
        val allGranted = permissions.entries.all { it.value }

        if (!allGranted) {
            val deniedPermissions = permissions.filter { !it.value }.keys.toList()
            activity.languages = deniedPermissions
            
            // A denied audio or storage read permission
            if (deniedPermissions.any { it == Manifest.permission.READ_MEDIA_AUDIO || it == Manifest.permission.READ_EXTERNAL_STORAGE }) {
                activity.showLanguageSheet = true
            }
        }
        
        // Skips starting ConsentManager for an activity that is finishing or already destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            ads.rewarded.ConsentManager(activity) {
            }
        }
    }
}
