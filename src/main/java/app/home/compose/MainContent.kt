package app.home.compose

import R.N1_2
import ads.house.ActionInvoker
import app.premium.ui2.BooleanStateLambdaA
import callbacks.PrefsStateCallback
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import kotlinx.coroutines.launch

@androidx.compose.runtime.Composable
fun MainContent(
    activity: MainActivity,
    prefs: android.content.SharedPreferences,
    scrollState: N1_2,
    scope: kotlinx.coroutines.CoroutineScope,
    showUpdate: androidx.compose.runtime.MutableState<Boolean>,
    showOnboarding: androidx.compose.runtime.MutableState<Boolean>,
    showDevFeatures: androidx.compose.runtime.MutableState<Boolean>
) {
    if (showUpdate.value) {
        // The flag is cleared during this same composition, so later recompositions leave the
        // update screen out.
        activity.UpdateCheckScreen(activity.updateCheckViewModel)
        showUpdate.value = false
    }

    if (showOnboarding.value) {
        val onboardingManager = activity.onboardingManager
        val activityCallback = androidx.compose.runtime.remember(activity) { ActionInvoker(activity, 2) }
        // This is remembered without keys, so it keeps the showOnboarding state from the first
        // composition.
        val stateCallback = androidx.compose.runtime.remember { BooleanStateLambdaA(showOnboarding, 2) }
        app.actions.RatingDialog(onboardingManager, activityCallback, stateCallback)
    }

    if (showDevFeatures.value) {
        // Keyed on prefs, so the callback is rebuilt only when the preferences instance changes.
        val onResult = androidx.compose.runtime.remember(prefs) { PrefsStateCallback(2, prefs, showDevFeatures) }
        app.actions2.DevFeatureHandler(onResult)
    }

    app.feature.PremiumScreen(
        scrollState = scrollState,
        viewModelScope = scope,
        viewModel = activity.viewModel,
        hybridAdStrategy = activity.hybridAdStrategy,
        null
    )

    // Keyed on all three captures, so the lambda is never stale after a recomposition.
    val onBack: () -> Unit = androidx.compose.runtime.remember(scrollState, scope, activity) {
        { scope.launch { StartupCheck(scrollState) } }
    }
    // BackHandler is always enabled here, so every back press is consumed and launches
    // StartupCheck.
    androidx.activity.compose.BackHandler(onBack = onBack)
}
