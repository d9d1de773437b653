/*
 * Draws the home screen from flags owned by MainScreenContent: UpdateCheckScreen while showUpdate
 * is set, RatingDialog while showOnboarding is set, DevFeatureHandler while showDevFeatures is
 * set, and PremiumScreen on every pass. RatingDialog and DevFeatureHandler receive callback
 * objects built around their flag's MutableState. A back press launches StartupCheck in the
 * caller's scope to close the drawer.
 */
package app.home.compose

import ads.house.ActionInvoker
import androidx.compose.material.ScaffoldState
import app.actions2.DevFeatureHandler
import app.premium.ui2.BooleanStateLambdaA
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import kotlinx.coroutines.launch

@androidx.compose.runtime.Composable
fun MainContent(
    activity: MainActivity,
    prefs: android.content.SharedPreferences,
    scrollState: ScaffoldState,
    scope: kotlinx.coroutines.CoroutineScope,
    showUpdate: androidx.compose.runtime.MutableState<Boolean>,
    showOnboarding: androidx.compose.runtime.MutableState<Boolean>,
    showDevFeatures: androidx.compose.runtime.MutableState<Boolean>
) {
    if (showUpdate.value) {
        activity.UpdateCheckScreen(activity.updateCheckViewModel)
        // The flag is cleared in the same pass, and that write triggers a recomposition in which
        // the update screen is no longer composed.
        showUpdate.value = false
    }

    if (showOnboarding.value) {
        val onboardingManager = activity.onboardingManager
        // Keyed on activity, so the same invoker is reused across recompositions until the
        // activity instance changes.
        val activityCallback = androidx.compose.runtime.remember(activity) { ActionInvoker(activity, 2) }
        val stateCallback = androidx.compose.runtime.remember { BooleanStateLambdaA(showOnboarding, 2) }
        app.actions.RatingDialog(onboardingManager, activityCallback, stateCallback)
    }

    if (showDevFeatures.value) {
        // Rebuilt only when the prefs object changes; otherwise the remembered handler is reused.
        val onResult = androidx.compose.runtime.remember(prefs) { DevFeatureHandler(2, prefs, showDevFeatures) }
        app.actions2.DevFeatureHandler(onResult)
    }

    app.feature.PremiumScreen(
        scaffoldState = scrollState,
        scope = scope,
        viewModel = activity.premiumViewModel,
        ads = activity.hybridAdStrategy
    )

    // Remembered on all three captured values, so BackHandler gets a stable lambda and a new one
    // is made only when one of them changes.
    val onBack: () -> Unit = androidx.compose.runtime.remember(scrollState, scope, activity) {
        { scope.launch { StartupCheck(scrollState) } }
    }
    // BackHandler is enabled only while the drawer is open, so other back presses reach the
    // activity.
    androidx.activity.compose.BackHandler(enabled = scrollState.drawerState.isOpen, onBack = onBack)
}
