/*
 * Marks premium as granted in a mutable preferences set and stores an expiry time of the current
 * clock plus durationMs.
 */
package premium

import androidx.datastore.preferences.core.MutablePreferences

class GrantPremiumAction(
    private val durationMs: Long
) : (MutablePreferences) -> Unit {
    override operator fun invoke(preferences: MutablePreferences) {
        preferences[PremiumManager.PREMIUM_FLAG_KEY] = true
        val expiresAt = System.currentTimeMillis() + durationMs
        preferences[PremiumManager.EXPIRES_AT_KEY] = expiresAt
    }
}
