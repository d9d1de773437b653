package app.monetization

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Temporary feature unlocks earned by watching rewarded ads. Each unlock is stored as the epoch
 * millisecond it ends, one key per feature, in the unlock DataStore; an expiry of 0 or in the
 * past means no unlock. Only features with [PremiumFeature.canUnlockWithAd] can be unlocked here.
 */
class AdUnlockManager(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val segmentationRepository: SegmentationRepository,
) {
    companion object {
        /**
         * PremiumPreferences reads the same key; renaming it loses the stored count.
         */
        internal val TOTAL_ADS_WATCHED_KEY = longPreferencesKey("total_ads_watched")

        /**
         * The key is built from the enum name, so renaming an entry loses its stored unlock.
         */
        internal fun expiryKey(feature: PremiumFeature): Preferences.Key<Long> =
            longPreferencesKey("ad_unlock_expiry_${feature.name}")
    }

    /** Number of rewarded ads that led to an unlock, over the life of the install. */
    val totalAdsWatched: Flow<Long> = dataStore.data.map { prefs -> prefs[TOTAL_ADS_WATCHED_KEY] ?: 0L }

    /** The stored expiry of one feature's ad unlock, 0 when there is none. */
    fun getUnlockExpiryFlow(feature: PremiumFeature): Flow<Long> =
        dataStore.data.map { prefs -> prefs[expiryKey(feature)] ?: 0L }.distinctUntilChanged()

    /** Every stored ad unlock expiry, past ones included; features never unlocked are absent. */
    suspend fun getAllUnlockExpiries(): Map<PremiumFeature, Long> {
        // One snapshot, so every expiry comes from the same stored state.
        val prefs = dataStore.data.first()
        // Features with no stored key are left out, not mapped to 0.
        return PremiumFeature.entries.mapNotNull { feature ->
            prefs[expiryKey(feature)]?.let { expiry -> feature to expiry }
        }.toMap()
    }

    /** Milliseconds left on the feature's ad unlock, 0 when it has none or it has ended. */
    suspend fun getRemainingTime(feature: PremiumFeature): Long {
        val expiry = getUnlockExpiryFlow(feature).first()
        // E.g. an expiry 10 000 ms from now gives 10 000; an expiry in the past, or 0, gives 0.
        return (expiry - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    /**
     * Unlocks [feature] for [durationMs] from now, counts the watched ad and reports it to the
     * segmentation repository. Returns the new expiry. Throws for a feature that ads cannot unlock.
     */
    suspend fun unlockFeatureWithCustomDuration(feature: PremiumFeature, durationMs: Long): Long {
        // Checked before anything is written, so a refused feature changes neither the expiry nor
        // the count.
        require(feature.canUnlockWithAd) { "${feature.name} cannot be unlocked with an ad" }
        // A new unlock replaces the old expiry; it does not add to the time still left.
        val expiry = System.currentTimeMillis() + durationMs
        dataStore.edit { prefs ->
            prefs[expiryKey(feature)] = expiry
            // Expiry and count change in the same edit, so both are saved or neither is.
            prefs[TOTAL_ADS_WATCHED_KEY] = (prefs[TOTAL_ADS_WATCHED_KEY] ?: 0L) + 1
        }
        // Reached only after the edit succeeds; if the edit throws, nothing is reported.
        segmentationRepository.trackAd()
        return expiry
    }
}
