package premium

import android.content.Context
import android.content.SharedPreferences
import app.monetization.PremiumPreferences
import billing2.BillingRepository
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The older premium manager, over billing2.BillingRepository. Premium comes only from the tier
 * the billing repository derives from owned purchases; ad unlocks (read through
 * [premiumPreferences]) open single features for a while but never make the user premium.
 */
class PremiumManager(
    private val context: Context,
    private val billingRepository: BillingRepository,
    private val premiumPreferences: PremiumPreferences,
) {
    /** The "app_settings" store, where the settings screen keeps switches such as auto start. */
    val prefs: SharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The tier of the owned purchases, FREE until the billing repository reports one. */
    val premiumTier: StateFlow<PremiumTier> = billingRepository.tier

    /** True while the tier is not FREE. */
    val premiumStatus: StateFlow<Boolean> = premiumTier
        .map { it != PremiumTier.FREE }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /** Rewarded ads that led to an unlock. */
    val adsWatched: Flow<Long> = premiumPreferences.adsWatched

    /** True for the lifetime tier, which has no end. */
    fun isPermanent(): Boolean = premiumTier.value == PremiumTier.LIFETIME

    /**
     * Long.MAX_VALUE for any purchased tier; otherwise the longest time left on an ad unlock, or
     * 0 when none is running.
     */
    suspend fun getRemainingTime(): Long {
        if (premiumTier.value != PremiumTier.FREE) return Long.MAX_VALUE
        return PremiumFeature.entries
            .filter { it.canUnlockWithAd }
            .maxOfOrNull { premiumPreferences.getRemainingTime(it) } ?: 0L
    }

    /** The same figure as [getRemainingTime], read by the premium screen's one-second timer. */
    suspend fun fetchRemainingTime(): Long = getRemainingTime()

    /**
     * The state of one feature, re-emitted whenever the tier, the owned products or the feature's
     * ad unlock expiry changes. A running ad unlock is reported with the time left at emission.
     */
    fun observeFeatureState(feature: PremiumFeature): Flow<PremiumState> = combine(
        billingRepository.tier,
        billingRepository.productsFlow,
        premiumPreferences.unlockExpiryFlow(feature),
    ) { tier, owned, expiry ->
        val now = System.currentTimeMillis()
        when {
            feature.isUnlocked(tier, owned, emptyMap()) -> PremiumState.Unlocked(permanent = true)
            feature.canUnlockWithAd && expiry > now -> PremiumState.TemporarilyUnlocked(expiry, expiry - now)
            else -> PremiumState.Locked(feature.canUnlockWithAd, feature.productId)
        }
    }
}
