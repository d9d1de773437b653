package com.galtafen.core.monetization.premium

/**
 * This sealed class represents the state of a premium feature from the user's perspective.
 */
sealed class FeatureAccessState {
    /** Feature is fully unlocked. */
    object Unlocked : FeatureAccessState()

    /**
     * Feature is temporarily accessible.
     * @param expiryTime The timestamp when this temporary access will expire.
     */
    data class TemporarilyUnlocked(val expiryTime: Long) : FeatureAccessState() {
        /** Time left until [expiryTime], read from the clock at each access; negative once past. */
        val remainingMillis: Long
            get() = expiryTime - System.currentTimeMillis()
    }

    /**
     * Feature is locked.
     * @param canUnlockWithAd Indicates if this feature can be temporarily unlocked with an ad.
     * @param requiresPurchase The purchase required to unlock it.
     */
    data class Locked(val canUnlockWithAd: Boolean, val requiresPurchase: String) : FeatureAccessState()
}
