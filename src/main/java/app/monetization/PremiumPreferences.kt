package app.monetization

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.segmentation.UserSegmentationRepository
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Read side of the ad unlock store for the older premium.PremiumManager. It shares the unlock
 * DataStore, and its keys, with AdUnlockManager, so both managers see the same unlocks.
 */
class PremiumPreferences(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val segmentationRepository: UserSegmentationRepository,
) {
    /** Number of rewarded ads that led to an unlock. */
    val adsWatched: Flow<Long> =
        dataStore.data.map { prefs -> prefs[AdUnlockManager.TOTAL_ADS_WATCHED_KEY] ?: 0L }

    /** The stored expiry of one feature's ad unlock, 0 when there is none. */
    fun unlockExpiryFlow(feature: PremiumFeature): Flow<Long> =
        dataStore.data.map { prefs -> prefs[AdUnlockManager.expiryKey(feature)] ?: 0L }
            .distinctUntilChanged()

    /** Milliseconds left on the feature's ad unlock, 0 when it has none or it has ended. */
    suspend fun getRemainingTime(feature: PremiumFeature): Long {
        // Reads the current value once; the flow gives 0 when no unlock is stored.
        val expiry = unlockExpiryFlow(feature).first()
        // The same rule as AdUnlockManager.getRemainingTime: e.g. an expiry 60 000 ms ahead gives
        // 60 000, and a past or missing one gives 0.
        return (expiry - System.currentTimeMillis()).coerceAtLeast(0L)
    }
}
