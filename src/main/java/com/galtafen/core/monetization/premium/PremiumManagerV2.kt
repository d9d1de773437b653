package com.galtafen.core.monetization.premium

import android.util.Log
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.monetization.AdUnlockManager
import app.monetization.BillingRepositoryV2

/**
 * Manager for the Core Premium V2 subscription system.
 *
 * Combines the current [PremiumTier], the owned products and ad-based temporary
 * unlocks to decide which [PremiumFeature]s are accessible.
 *
 * @property billingRepository Repository for tier and product management
 * @property adUnlockManager Manager for ad-based temporary unlocks
 */
class PremiumManagerV2(
    private val billingRepository: BillingRepositoryV2,
    private val adUnlockManager: AdUnlockManager,
) {
    companion object {
        /**
         * Durations are in milliseconds, e.g. 15M is 15 * 60 * 1000 = 900,000 ms and 7D is
         * 604,800,000 ms.
         */
        const val PREMIUM_DURATION_1M = 60 * 1000L
        const val PREMIUM_DURATION_15M = 15 * 60 * 1000L
        const val PREMIUM_DURATION_30M = 30 * 60 * 1000L
        const val PREMIUM_DURATION_1H = 60 * 60 * 1000L
        const val PREMIUM_DURATION_2H = 2 * 60 * 60 * 1000L
        const val PREMIUM_DURATION_24H = 24 * 60 * 60 * 1000L
        const val PREMIUM_DURATION_7D = 7 * 24 * 60 * 60 * 1000L
    }

    /**
     * Current premium tier as a StateFlow.
     */
    val currentTier = billingRepository.tierFlow

    /**
     * Owned product IDs as a StateFlow.
     */
    val ownedProducts = billingRepository.ownedProducts

    /**
     * Boolean flow indicating if user has any premium tier.
     */
    val isPremium = currentTier.map { it != PremiumTier.FREE }
        .stateIn(
            scope = CoroutineScope(Dispatchers.Default),
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    /**
     * Checks if user is premium and premium is active.
     */
    suspend fun isPremiumActive(): Boolean = currentTier.first() != PremiumTier.FREE

    /**
     * Checks if user has permanent premium.
     */
    suspend fun isPermanentPremium(): Boolean = currentTier.first() == PremiumTier.LIFETIME

    /**
     * Gets remaining premium time in milliseconds.
     * Returns [Long.MAX_VALUE] for any premium tier, otherwise the longest remaining
     * ad unlock time, or 0 if there is none.
     */
    suspend fun getRemainingPremiumTime(): Long {
        // LIFETIME and every other non-FREE tier report Long.MAX_VALUE, meaning no time limit.
        if (isPermanentPremium()) return Long.MAX_VALUE
        if (isPremiumActive()) return Long.MAX_VALUE
        // Only ad-unlockable features are counted; with none of them, maxOrNull gives null and the
        // result is 0.
        return PremiumFeature.entries
            .filter { it.canUnlockWithAd }
            .map { feature -> adUnlockManager.getRemainingTime(feature) }
            .maxOrNull() ?: 0L
    }

    /**
     * Checks if a premium feature is unlocked for the current user,
     * based on the current tier, the owned products and the ad unlock expiries.
     *
     * @param feature The premium feature to check
     * @return true if feature is accessible
     */
    suspend fun isFeatureUnlocked(feature: PremiumFeature): Boolean {
        // Each of these three reads is a separate snapshot taken one after another.
        val tier = currentTier.first()
        val ownedProds = ownedProducts.first()
        val adUnlocks = adUnlockManager.getAllUnlockExpiries()
        return feature.isUnlocked(tier, ownedProds, adUnlocks)
    }

    /**
     * Returns a Flow of the feature unlock state.
     * Emits [FeatureAccessState.Unlocked] when the feature is accessible, [FeatureAccessState.TemporarilyUnlocked]
     * while an ad unlock is active, otherwise [FeatureAccessState.Locked].
     * Automatically emits [FeatureAccessState.Locked] when a temporary unlock expires.
     *
     * @param feature The premium feature to observe
     * @return Flow that emits the current [FeatureAccessState]
     */
    fun observeFeatureAccess(feature: PremiumFeature): Flow<FeatureAccessState> = combine(
        currentTier,
        ownedProducts,
        adUnlockManager.getUnlockExpiryFlow(feature)
    ) { tier, ownedProds, expiryTime ->
        Triple(tier, ownedProds, expiryTime)
    }.flatMapLatest { (tier, ownedProds, expiryTime) ->
        Log.d("PremiumManagerV2", "observeFeatureAccess(${feature.name}): tier=$tier, owned=$ownedProds, expiryTime=$expiryTime")
        when {
            // Ad unlocks are left out on purpose, so Unlocked means tier or product access only; a
            // temporary unlock is judged from expiryTime in the next branch.
            feature.isUnlocked(tier, ownedProds, emptyMap()) -> {
                flowOf(FeatureAccessState.Unlocked)
            }
            // expiryTime is compared against wall-clock epoch milliseconds, so an expiry of 0 or
            // one in the past gives Locked.
            expiryTime > System.currentTimeMillis() -> {
                flow {
                    // The flow body runs when collected, after the check above, so the remaining
                    // time is measured again here.
                    val remainingMs = expiryTime - System.currentTimeMillis()
                    Log.d("PremiumManagerV2", "Feature ${feature.name}: TemporarilyUnlocked, expires in ${remainingMs / 1000}s")
                    emit(FeatureAccessState.TemporarilyUnlocked(expiryTime))
                    // Cancelled by flatMapLatest if the tier, the owned products or this expiry
                    // changes first, so a new expiry restarts the wait and never ends in a stale
                    // Locked. The clock can pass expiryTime between the check above and here,
                    // making remainingMs zero or negative; delay is then skipped and Locked
                    // follows at once.
                    if (remainingMs > 0L) delay(remainingMs)
                    Log.d("PremiumManagerV2", "Feature ${feature.name}: Expiry reached, emitting Locked")
                    emit(FeatureAccessState.Locked(canUnlockWithAd = feature.canUnlockWithAd, requiresPurchase = feature.productId))
                }
            }
            else -> {
                flowOf(
                    FeatureAccessState.Locked(
                        canUnlockWithAd = feature.canUnlockWithAd,
                        requiresPurchase = feature.productId,
                    )
                )
            }
        }
    }

    /**
     * Unlocks a feature via ad with a custom duration configured by the consumer.
     *
     * @param feature The feature to unlock
     * @param durationMs Duration in milliseconds (consumer-defined)
     * @return Result containing the expiry timestamp, or an exception on failure
     */
    suspend fun unlockFeatureWithCustomDuration(
        feature: PremiumFeature,
        durationMs: Long,
    ): Result<Long> {
        // Exceptions thrown by the unlock come back as Result.failure instead of being thrown to
        // the caller.
        return try {
            val expiryTime = adUnlockManager.unlockFeatureWithCustomDuration(feature, durationMs)
            Result.success(expiryTime)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
