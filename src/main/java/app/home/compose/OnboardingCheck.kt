/*
 * Raises the onboarding flag when shouldShowRating returns true. Raises the dev-features flag
 * unless dev_features_dont_show is stored as true, and a missing key counts as false. Neither flag
 * is cleared here.
 */
package app.home.compose

import com.brisania.earphonemodeoffon.feature.home.MainActivity

suspend fun OnboardingCheck(
    activity: MainActivity,
    prefs: android.content.SharedPreferences,
    showOnboarding: androidx.compose.runtime.MutableState<Boolean>,
    showDevFeatures: androidx.compose.runtime.MutableState<Boolean>
) {
    if (activity.onboardingManager.shouldShowRating()) {
        showOnboarding.value = true
    }

    val dontShowDev = prefs.getBoolean("dev_features_dont_show", false)
    if (!dontShowDev) {
        showDevFeatures.value = true
    }
}
