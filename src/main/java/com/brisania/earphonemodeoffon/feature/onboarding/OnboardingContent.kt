/*
 * Binds the activity's state fields to OnboardingScreen and routes its callbacks back into those
 * fields and the locale preferences. The language dialog is also emitted here, but only while
 * showLanguageSheet is true. Since the fields are Compose state, every write from a callback
 * redraws the screen.
 */
package com.brisania.earphonemodeoffon.feature.onboarding

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.core.content.edit
import onboarding.OnboardingScreen
import onboarding.OnboardingStepAction
import onboarding.PermissionRationaleDialog
import onboarding.ScreenLaunchActions
import onboarding.SettingsAndMarketActions

@Composable
fun OnboardingContent(
    activity: OnboardingActivity,
    isSettings: Boolean
) {
    OnboardingScreen(
        step = activity.currentStep,
        onNext = OnboardingStepAction(activity, isSettings),
        onLanguageSelectorClick = {
            activity.showLanguageSheet = true
        },
        isFromSettings = isSettings,
        pageIndex = activity.pageIndex,
        selectedLanguage = activity.selectedLanguage,
        autoDetected = activity.autoDetectEnabled,
        isLocationGranted = activity.isLocationGranted,
        handleLanguageSelected = { language ->
            activity.selectedLanguage = language
            activity.localeManager.getPreferences().edit {
                // Storing a manual choice also turns auto-detect off, so the activity's next
                // onCreate reads this language instead of the device one.
                putString("selected_language", language)
                putBoolean("is_auto_detect", false)
            }
        },
        onAutoDetectToggle = { enabled ->
            activity.autoDetectEnabled = enabled
            activity.localeManager.setAutoDetectEnabled(enabled)
        },
        onRequestLocationPermission = {
            activity.locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        },
    )

    // The dialog exists only while the flag is set; onDismiss clears it, and the next
    // recomposition removes the dialog.
    activity.takeIf { it.showLanguageSheet }?.also {
        PermissionRationaleDialog(
            deniedPermissions = activity.languages,
            onDismiss = { activity.showLanguageSheet = false },
            onOpenSettings = { SettingsAndMarketActions(activity, 0).invoke() },
            onRetry = { ScreenLaunchActions(activity, 0).invoke() },
        )
    }
}
