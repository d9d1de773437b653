package com.galtafen.core.premium

/**
 * The purchase level of the user, derived by the billing repositories from the owned products only.
 * FREE until a purchase says otherwise.
 */
enum class PremiumTier {
    /**
     * In PremiumFeature.isUnlocked only LIFETIME unlocks features by tier.
     */
    FREE,
    SUBSCRIPTION,
    LIFETIME
}
