package onboarding

/**
 * Told once the consent step has finished: the form was shown and closed, was not required, or
 * the consent state could not be updated.
 */
fun interface ConsentCallback {
    fun onConsentGathered()
}
