/*
 * Creates the home screen's state and passes it to MainContent inside a full-size Surface with the
 * theme background. The flags, coroutine scope, scaffold state and preferences are remembered, so
 * recomposition keeps them. A LaunchedEffect keyed on Unit runs OnboardingCheck once each time
 * this enters composition, which may raise the onboarding and dev-feature flags.
 */
package app.home.compose

import androidx.compose.material.rememberScaffoldState
import androidx.compose.foundation.layout.fillMaxSize
import com.brisania.earphonemodeoffon.feature.home.MainActivity

@androidx.compose.runtime.Composable
fun MainScreenContent(activity: MainActivity) {
    // Starts true, so the update check is composed on the first pass.
    val showUpdate = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
    val showOnboarding = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }

    val showDevFeatures = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }

    val scope = androidx.compose.runtime.rememberCoroutineScope()

    val scrollState = rememberScaffoldState()

    val prefs = androidx.compose.runtime.remember {
        activity.getSharedPreferences("app_settings", android.content.Context.MODE_PRIVATE)
    }
    androidx.compose.runtime.LaunchedEffect(Unit) {
        OnboardingCheck(activity, prefs, showOnboarding, showDevFeatures);
    }
    
    androidx.compose.material3.Surface(
        modifier = androidx.compose.ui.Modifier.fillMaxSize(),
        color = androidx.compose.material3.MaterialTheme.colorScheme.background
    ) {
        MainContent(activity, prefs, scrollState, scope, showUpdate, showOnboarding, showDevFeatures)
    }
}
