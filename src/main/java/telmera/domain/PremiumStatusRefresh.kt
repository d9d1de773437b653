package telmera.domain

// Reads the remaining premium time again, at start and after each PREMIUM_STATUS_CHANGED broadcast
internal suspend fun PremiumNavigator.refreshPremiumStatus() {
    // Overwrites the flow with the manager's current figure, in milliseconds.
    _premiumRemainingTimeMs.value = premiumManager.getRemainingPremiumTime()
}
