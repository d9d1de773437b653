package premium

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The store of premium granted for a time (a promo code), apart from the purchases. */
private val Context.premiumGrantStore by preferencesDataStore(name = "premium_grant")

/**
 * The older premium manager, over billing2.BillingRepository. Premium comes from the tier the
 * billing repository derives from owned purchases, or for a while from a grant ([grantPremium],
 * a promo code); ad unlocks (read through [premiumPreferences]) open single features for a while
 * but never make the user premium.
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

    /** When the last grant ends (0 without one), through [PremiumExpiryFlow]. */
    val premiumExpiry: Flow<Long> = PremiumExpiryFlow(context.premiumGrantStore.data)

    /** True while a tier is owned or a grant has not ended. */
    val premiumState: Flow<Boolean> = combine(premiumTier, premiumExpiry) { tier, expiry ->
        tier != PremiumTier.FREE || expiry > System.currentTimeMillis()
    }

    /** Premium for [durationMs] from now, written by [GrantPremiumAction]. */
    suspend fun grantPremium(durationMs: Long) {
        context.premiumGrantStore.edit { GrantPremiumAction(durationMs).invoke(it) }
    }

    /** Long.MAX_VALUE for an owned tier; else the time left on the grant, 0 when none runs. */
    suspend fun getRemainingDurationMs(): Long {
        if (premiumTier.value != PremiumTier.FREE) return Long.MAX_VALUE
        return (premiumExpiry.first() - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    /** True when neither a tier nor a running grant makes the user premium. */
    suspend fun isSubscriptionExpired(): Boolean = getRemainingDurationMs() <= 0L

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

    companion object {
        val PREMIUM_FLAG_KEY = booleanPreferencesKey("is_premium")
        val EXPIRY_KEY = longPreferencesKey("premium_expires_at")
        /** GrantPremiumAction writes the expiry under this name, PremiumExpiryFlow reads [EXPIRY_KEY]. */
        val EXPIRES_AT_KEY = EXPIRY_KEY
    }
}
