/*
 * Models premium access as locked with unlock options, unlocked until a given time, or unlocked,
 * permanently by default.
 */
package premium

sealed class PremiumState {
    data class Locked(
        val canUnlockWithAd: Boolean,
        val requiresPurchase: String
    ) : PremiumState()
    
    data class TemporarilyUnlocked(
        val expiresAt: Long,
        val remainingMs: Long
    ) : PremiumState()
    
    data class Unlocked(
        val permanent: Boolean = true
    ) : PremiumState()
}
