/*
 * Ends onboarding: logs completion through the activity's view model, opens the home screen unless
 * onboarding was entered from settings, then closes the onboarding activity.
 */
package onboarding

import android.content.Intent
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity

class CompleteOnboardingCoroutine(private val activity: OnboardingActivity, private val fromSettings: Boolean) {
    suspend fun invokeSuspend() {
        activity.viewModel.trackOnboardingCompleted()
        if (!fromSettings) {
            val mainIntent = Intent(activity, MainActivity::class.java)
            activity.startActivity(mainIntent)
        }
        // Runs on both paths; when fromSettings is true, no new screen is started and this call
        // alone closes onboarding.
        activity.finish()
    }
}
