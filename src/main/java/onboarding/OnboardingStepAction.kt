/*
 * Moves onboarding forward one step each time it is invoked, choosing its work by the ordinal of
 * the activity's current step. Most branches just set the next step. The language branch saves the
 * choice and recreates the activity. The permission branch may start a request and return early.
 * The last branch finishes onboarding in a coroutine.
 */
package onboarding

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity
import kotlinx.coroutines.launch
import model.OnboardingStep

class OnboardingStepAction(private val activity: OnboardingActivity, private val fromSettings: Boolean) : () -> Unit {
    override operator fun invoke() {
        // Branches follow the declaration order of the onboarding steps
        when (activity.currentStep.ordinal) {
            0 -> activity.currentStep = OnboardingStep.LANGUAGE
            1 -> {
                // commit() writes synchronously, so the chosen language, the cleared auto-detect
                // flag and resume step 2 are stored before recreate() rebuilds the activity.
                val prefs = activity.getSharedPreferences("app_locale", Context.MODE_PRIVATE)
                prefs.edit()
                    .putString("selected_language", activity.selectedLanguage)
                    .putBoolean("is_auto_detect", false)
                    .putInt("onboarding_resume_step", 2)
                    .commit()
                activity.recreate()
            }
            2 -> activity.currentStep = OnboardingStep.FEATURES
            3 -> activity.currentStep = OnboardingStep.PERMISSIONS
            4 -> {
                // On Android 13 (TIRAMISU) and later, audio and video reads and notifications are
                // separate runtime permissions. Earlier versions need only external storage read.
                val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                
                val isAllGranted = requiredPermissions.all { androidx.core.content.ContextCompat.checkSelfPermission(activity, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
                
                // Missing permissions are requested only once; after that the flow goes on
                if (!isAllGranted && activity.pageIndex <= 0) {
                    activity.requestMediaPermissions()
                    return
                }
                
                activity.currentStep = OnboardingStep.COMPLETE
            }
            // Launched in the activity's lifecycleScope, so the suspend call is cancelled if the
            // activity's lifecycle ends first.
            5 -> activity.lifecycleScope.launch {
                CompleteOnboardingCoroutine(activity, fromSettings).invokeSuspend()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
