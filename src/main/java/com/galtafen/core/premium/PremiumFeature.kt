package com.galtafen.core.premium

/**
 * The features of the app with their premium settings. Declaration order matters: callers switch
 * on the ordinal (FLOATING_WIDGET is 5, AUTO_FIX is 6).
 *
 * @property productId Play product that unlocks this feature on its own; empty when none does.
 * @property monthlyPrice Display price shown beside the product. The store price is not known
 *   here, so it is empty.
 * @property iconRes Emoji shown as the feature icon.
 * @property canUnlockWithAd Whether a rewarded ad may unlock the feature for a while.
 * @property requiresPremium False for the features every user has.
 */
enum class PremiumFeature(
    val productId: String,
    val monthlyPrice: String,
    val iconRes: String,
    val canUnlockWithAd: Boolean,
    val requiresPremium: Boolean,
) {
    BASIC_FIX("", "", "🔧", false, false),
    BASIC_CLEAN_165HZ("", "", "🧹", false, false),
    BASIC_SOUND_TEST("", "", "🔊", false, false),
    CUSTOM_NOTIFICATIONS("", "", "🔔", false, false),
    AUTO_START("", "", "🚀", true, true),
    FLOATING_WIDGET("premium_floating_widget", "", "🪟", true, true),
    AUTO_FIX("premium_auto_fix", "", "⚡", true, true),
    ADVANCED_SPEAKER_CLEANER("premium_speaker_cleaner", "", "💧", true, true),
    ADVANCED_SOUND_TEST("premium_sound_test", "", "🎧", true, true),
    MUSIC_PLAYER("premium_music_player", "", "🎵", true, true),
    VIDEO_PLAYER("premium_video_player", "", "🎬", true, true),
    /**
     * No product of its own and no ad unlock, so only LIFETIME or the bundle unlocks it.
     */
    NO_ADS("", "", "🚫", false, true);

    /**
     * A feature is usable when it is free, when the lifetime tier or the bundle was bought, when
     * its own product was bought, or, for ad-unlockable features, while an ad unlock has not yet
     * expired. [adUnlocks] maps features to the epoch millisecond their ad unlock ends.
     */
    fun isUnlocked(
        tier: PremiumTier,
        ownedProducts: Set<String>,
        adUnlocks: Map<PremiumFeature, Long>,
    ): Boolean {
        // The checks short-circuit in order, from cheapest grant to the time-limited ad unlock.
        if (!requiresPremium) return true
        // SUBSCRIPTION alone does not pass. It needs the bundle or the feature's product in
        // ownedProducts.
        if (tier == PremiumTier.LIFETIME) return true
        if (BUNDLE_PRODUCT_ID in ownedProducts) return true
        // Features without a product of their own skip this check.
        if (productId.isNotEmpty() && productId in ownedProducts) return true
        // A feature with no entry counts as expired. The end is exclusive: an unlock ending at
        // 1_000 holds at 999 but not at 1_000.
        val adExpiry = adUnlocks[this] ?: 0L
        return canUnlockWithAd && adExpiry > System.currentTimeMillis()
    }

    private companion object {
        /** The product that unlocks every feature, bought through PremiumViewModelV2.purchaseBundle. */
        const val BUNDLE_PRODUCT_ID = "premium_bundle"
    }
}
