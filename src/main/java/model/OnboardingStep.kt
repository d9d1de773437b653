package model

/**
 * The onboarding pages in the order they are shown. The ordinal is stored as
 * "onboarding_resume_step" (app_locale) and drives the progress bar and dots, so entries keep
 * this order.
 */
enum class OnboardingStep {
    WELCOME,
    LANGUAGE,
    SETTINGS,
    FEATURES,
    PERMISSIONS,
    COMPLETE,
}
