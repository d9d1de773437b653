package onboarding

import androidx.compose.runtime.Composable
import model.OnboardingStep

/**
 * The onboarding page for [step] (OnboardingContent in OnboardingScreensKt draws it). Turning
 * auto-detect on needs coarse location: without it the permission is requested first, and the
 * activity's location result switches auto-detect on once it is granted.
 */
@Composable
fun OnboardingScreen(
    step: OnboardingStep,
    onNext: () -> Unit,
    onLanguageSelectorClick: () -> Unit,
    isFromSettings: Boolean,
    pageIndex: Int,
    selectedLanguage: String,
    autoDetected: Boolean,
    isLocationGranted: Boolean,
    handleLanguageSelected: (String) -> Unit,
    onAutoDetectToggle: (Boolean) -> Unit,
    onRequestLocationPermission: () -> Unit,
) {
    OnboardingContent(
        currentStep = step,
        onNext = onNext,
        onSkip = onNext,
        permissionRefreshKey = pageIndex,
        selectedLanguage = selectedLanguage,
        autoDetectLanguage = autoDetected,
        onLanguageSelected = handleLanguageSelected,
        onAutoDetectChanged = { enabled ->
            if (enabled && !isLocationGranted) {
                onRequestLocationPermission()
            } else {
                onAutoDetectToggle(enabled)
            }
        },
        onFinish = onNext,
    )
}
