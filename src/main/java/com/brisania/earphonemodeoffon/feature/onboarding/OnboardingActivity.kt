/*
 * Runs the onboarding flow as a Compose activity whose screen state lives in observable fields
 * that OnboardingContent reads and writes, so each assignment triggers recomposition. onCreate
 * first restores a step saved in the "app_locale" preferences. It then works out the selected
 * language and the auto-detect flag from the locale preferences and whether coarse location is
 * granted, and finally sets the content. Two permission launchers feed results back: the location
 * launcher turns auto-detect on only when permission is granted. The multi-permission launcher
 * hands the whole result map to OnboardingCallbacks.
 */
package com.brisania.earphonemodeoffon.feature.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import com.galtafen.core.monetization.premium.PremiumManagerV2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.locale.LanguagePreferences
import model.OnboardingStep
import onboarding.OnboardingCallbacks
import onboarding2.OnboardingManager
import app.adaptive.adaptiveContent

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    override fun getPageName(): String = "onboarding"

    @Inject
    lateinit var viewModel: OnboardingManager

    @Inject
    lateinit var localeManager: LanguagePreferences

    @Inject
    lateinit var premiumManager: PremiumManagerV2

    var currentStep by mutableStateOf(OnboardingStep.WELCOME)

    var showLanguageSheet by mutableStateOf(false)

    /**
     * Shown by the dialog in OnboardingContent as its deniedPermissions list.
     */
    var languages by mutableStateOf(listOf<String>())

    var pageIndex by mutableIntStateOf(0)

    var selectedLanguage by mutableStateOf("en")

    var autoDetectEnabled by mutableStateOf(false)

    var locationGranted by mutableStateOf(false)

    val isLocationGranted: Boolean
        get() = locationGranted

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; it is public because OnboardingContent launches it.
     */
    val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted: Boolean ->

            locationGranted = granted
            // Cleared first so a denial always leaves auto-detect off; only a grant turns it back
            // on and persists the preference.
            autoDetectEnabled = false

            if (granted) {
                autoDetectEnabled = true
                localeManager.getPreferences().edit { putBoolean("is_auto_detect", true) }
            }
        }

    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.forEach { entry ->
                val permission: String = entry.key
                val isGranted: Boolean = entry.value

                if (!isGranted) {
                    shouldShowRequestPermissionRationale(permission)
                }
            }
            // Runs once, after every entry has been visited, with the complete permission map.
            OnboardingCallbacks(this).onActivityResult(permissions)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        val isSettings = intent.getBooleanExtra("settings", false)

        // Resume at the step that was saved before the activity was recreated
        val prefs =
            getSharedPreferences("app_locale", MODE_PRIVATE)
        // -1 marks that nothing was saved; a saved value of 2, for example, resumes at
        // OnboardingStep.entries[2], and the key is then removed so a later launch starts at
        // WELCOME.
        val resumeStep = prefs.getInt("onboarding_resume_step", -1)
        if (resumeStep >= 0) {
            currentStep = OnboardingStep.entries[resumeStep]
            prefs.edit { remove("onboarding_resume_step") }
        }

        // is_auto_detect defaults to true, so with no saved choice the device language is used;
        // otherwise the stored selected_language wins, falling back to the device language when it
        // is absent.
        selectedLanguage = if (localeManager.getPreferences().getBoolean("is_auto_detect", true)) {
            LanguagePreferences.getDeviceLanguage()
        } else {
            localeManager
                .getPreferences()
                .getString(
                    "selected_language",
                    null
                ) ?: LanguagePreferences.getDeviceLanguage()
        }

        locationGranted =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // Needs both the preference and the permission, e.g. preference true but location denied
        // gives false.
        autoDetectEnabled =
            localeManager.getPreferences().getBoolean("is_auto_detect", true) &&
                    isLocationGranted

        // Writes the off state back so the stored setting agrees with the missing permission.
        if (!isLocationGranted) {
            localeManager.setAutoDetectEnabled(false)
        }

        setContent {
            adaptiveContent(wide = true) {
                OnboardingScaffold(this, isSettings)
            }
        }
    }

    fun requestMediaPermissions() {

        // API 33 and above use the granular media permissions plus notifications; older versions
        // request only storage read access.
        val permissions: List<String> = if (Build.VERSION.SDK_INT >= 33) {
            listOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }

        permissionsLauncher.launch(permissions.toTypedArray())
    }
}
