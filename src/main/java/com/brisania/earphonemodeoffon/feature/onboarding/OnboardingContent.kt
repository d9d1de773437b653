package com.brisania.earphonemodeoffon.feature.onboarding

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.core.content.edit
import model.OnboardingStep
import onboarding.OnboardingScreen
import onboarding.PermissionRationaleDialog

@Composable
fun OnboardingContent(
    activity: OnboardingActivity,
    isSettings: Boolean
) {
    OnboardingScreen(
        step = activity.currentStep,
        onNext = {
            val nextStep = OnboardingStep.entries.getOrNull(activity.currentStep.ordinal + 1)
            if (isSettings || nextStep == null) {
                activity.finish()
            } else {
                activity.currentStep = nextStep
            }
        },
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
                putString("selected_language", language)
                // Picking a language by hand turns auto-detect off, so onCreate reads
                // selected_language on the next launch.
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

    // The dialog is part of the composition only while showLanguageSheet is true; each callback
    // clears the flag so the dialog goes away.
    activity.takeIf { it.showLanguageSheet }?.also {
        PermissionRationaleDialog(
            languages = activity.languages,
            onContinue = {
                activity.localeManager.setAutoDetectEnabled(false)
                activity.showLanguageSheet = false
            },
            onCancel = { activity.showLanguageSheet = false },
            onDismiss = { activity.showLanguageSheet = false },
        )
    }
}
