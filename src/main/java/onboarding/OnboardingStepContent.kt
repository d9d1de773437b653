/*
 * Picks which onboarding page to compose for the step that AnimatedContent is currently showing.
 * The constructor values are captured once and passed only to the pages that use them. The
 * language page gets the selection state and both callbacks, the permissions page gets stepCount,
 * and the final page gets onComplete.
 */
package onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import model.OnboardingStep

/**
 * Renders the correct onboarding step composable based on the current step.
 */
internal class OnboardingStepContent(
    private val uiLanguage: String,
    private val showLocationPermission: Boolean,
    private val isAutoDetectEnabled: Boolean,
    private val onLanguageSelected: (String) -> Unit,
    private val onAutoDetectChanged: (Boolean) -> Unit,
    private val stepCount: Int,
    private val onComplete: () -> Unit
) : @Composable AnimatedContentScope.(OnboardingStep) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        step: OnboardingStep
    ): Unit {
        // Each step maps to exactly one page. WELCOME, SETTINGS and FEATURES take no arguments,
        // and the scope argument is not used.
        when (step) {
            OnboardingStep.WELCOME -> InfoHeader()
            OnboardingStep.LANGUAGE -> LanguageSelector(
                selectedLanguage = uiLanguage,
                showLocationPermission = showLocationPermission,
                isAutoDetectEnabled = isAutoDetectEnabled,
                onLanguageSelected = onLanguageSelected,
                onAutoDetectChanged = onAutoDetectChanged
            )
            OnboardingStep.SETTINGS -> SettingsPage()
            OnboardingStep.FEATURES -> FeatureShowcase()
            OnboardingStep.PERMISSIONS -> PermissionsPage(stepCount)
            OnboardingStep.COMPLETE -> InfoCard(onComplete)
        }
    }
}
