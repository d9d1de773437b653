package com.brisania.earphonemodeoffon.feature.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.core.content.edit
import onboarding.OnboardingScreen
import onboarding.OnboardingStepAction
import onboarding.PermissionRationaleDialog
import onboarding.ScreenLaunchActions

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
            deniedPermissions = activity.languages,
            onDismiss = { activity.showLanguageSheet = false },
            onOpenSettings = {
                activity.showLanguageSheet = false
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", activity.packageName, null))
                )
            },
            onRetry = { ScreenLaunchActions(activity, 0).invoke() },
        )
    }
}
