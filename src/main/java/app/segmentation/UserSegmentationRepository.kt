/*
 * Keeps a user profile and usage counters in a Preferences DataStore and derives segment
 * assignments from them. The init block stores the install time once, on a background IO scope.
 * syncUserProfile fetches the server profile and writes it as JSON under PROFILE_KEY with a sync
 * timestamp. segmentationFlow decodes that JSON again on every DataStore change through
 * ProfileMappingCollector. getCurrentSegmentProfile combines one snapshot of the local counters
 * with the first decoded profile and applies threshold rules to build the segment set.
 */
package app.segmentation

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galtafen.core.monetization.premium.ABTestVariantDeserializer
import com.galtafen.core.monetization.segmentation.ABTestVariant
import com.galtafen.core.monetization.segmentation.UserProfile
import com.galtafen.core.monetization.segmentation.UserSegment
import com.galtafen.core.monetization.segmentation.UserSegmentDeserializer
import com.galtafen.core.monetization.segmentation.UserSegmentProfile
import app.monetization.api.EventRequest
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * segmentSource is used only to build the UserSegment deserializer for gson and is not kept as a
 * property.
 */
class UserSegmentationRepository(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
    segmentSource: UserSegmentMapper,
) {

    companion object {
        /**
         * Holds the server profile as JSON text written by syncUserProfile; it is public so
         * ProfileMappingCollector can read it.
         */
        val PROFILE_KEY = stringPreferencesKey("user_profile")
        /**
         * Stored as a decimal string of epoch milliseconds, not as a long, so readers must parse
         * it back.
         */
        val LAST_SYNC_KEY = stringPreferencesKey("last_sync")
        val INSTALL_TIME_KEY = longPreferencesKey("install_time")
        val SESSION_COUNT_KEY = intPreferencesKey("session_count")
        private val LAST_SESSION_KEY = longPreferencesKey("last_session")
        val FEATURES_KEY = stringSetPreferencesKey("features_used")
        val TOTAL_USAGE_TIME_KEY = longPreferencesKey("total_usage_time")
        val ADS_WATCHED_KEY = longPreferencesKey("ads_watched_local")
    }

    // Initialize install time
    init {
        // The null check inside the edit means the write happens only when no install time exists
        // yet, so later constructions keep the first recorded value.
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("UserSegmentation")).launch {
            dataStore.edit { preferences ->
                if (preferences[INSTALL_TIME_KEY] == null) {
                    preferences[INSTALL_TIME_KEY] = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * The same instance serializes the profile in syncUserProfile and parses it in
     * ProfileMappingCollector, with the registered deserializers applied when reading UserSegment
     * and ABTestVariant.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(UserSegment::class.java, UserSegmentDeserializer(segmentSource))
        .registerTypeAdapter(ABTestVariant::class.java, ABTestVariantDeserializer())
        .create()

    /**
     * The lazy delegate builds the client on the first apiClient.value access and reuses it
     * afterwards, so no client exists until a sync or tracking call.
     */
    private val apiClient = lazy(ApiClientFactory(this, 3))

    /**
     * Cold flow: each collector starts its own collection of dataStore.data and receives a decoded
     * profile, or null, for every preferences change, including changes to unrelated keys.
     */
    val segmentationFlow: Flow<UserProfile?> = flow {
        dataStore.data
            .collect(ProfileMappingCollector<Preferences>(this, this@UserSegmentationRepository))
    }

    /**
     * Get user's segment profile with A/B test variant
     */
    suspend fun getCurrentSegmentProfile(): UserSegmentProfile {
        // Reading one snapshot keeps all the counters below consistent with each other.
        val prefs = dataStore.data.first()

        // If the init block has not stored the install time yet, this falls back to now, which
        // makes daysInstalled 0 and the user NEW_USER.
        val installTime = prefs[INSTALL_TIME_KEY] ?: System.currentTimeMillis()
        // Whole days by integer division: 250,000,000 ms elapsed divided by 86,400,000 gives 2.
        val daysInstalled = ((System.currentTimeMillis() - installTime) / (1000 * 60 * 60 * 24)).toInt()
        val sessionCount = prefs[SESSION_COUNT_KEY] ?: 0
        val totalAdsWatched = prefs[ADS_WATCHED_KEY] ?: 0L
        val featuresUsed = prefs[FEATURES_KEY] ?: emptySet()
        val totalUsageTime = prefs[TOTAL_USAGE_TIME_KEY] ?: 0L

        // Get A/B test variant and segments from server profile
        val profile = segmentationFlow.first()
        // first() takes the current stored profile and stops collecting; the profile is null if
        // nothing was synced or parsing failed, and then all four values are null.
        val abTestVariant = profile?.abTestVariant
        val serverSegment = profile?.segment
        val country = profile?.country
        val totalAdWatches = profile?.totalAdWatches

        // A missing or non-numeric LAST_SYNC_KEY value both leave 0.
        var lastSync = 0L
        prefs[LAST_SYNC_KEY]?.let {
            lastSync = it.toLongOrNull() ?: 0
        }

        val segments = mutableSetOf<UserSegment>()

        // New user (installed in last 3 days)
        if (daysInstalled <= 3) {
            // Covers days 0 through 3 inclusive, which is up to just under four days of elapsed
            // time.
            segments.add(UserSegment.NEW_USER)
        }

        // Activity-based segments
        val avgSessionsPerDay = if (daysInstalled > 0) sessionCount.toFloat() / daysInstalled else 0f
        // Average hours of usage per day installed, counting a first partial day as one day.
        val avgUsageHoursPerDay = totalUsageTime / (1000f * 60 * 60) / maxOf(daysInstalled, 1) // Convert to hours

        // Only the first matching branch applies, so exactly one activity segment is added. For
        // example, 12 sessions over 4 days averages 3 per day and lands in ACTIVE_USER. With
        // daysInstalled 0 the session average is 0f, so only usage hours can lift a user above
        // CASUAL_USER.
        when {
            avgSessionsPerDay >= 5f || avgUsageHoursPerDay >= 10 -> {
                segments.add(UserSegment.POWER_USER)
            }

            avgSessionsPerDay >= 2f || avgUsageHoursPerDay >= 3 -> {
                segments.add(UserSegment.ACTIVE_USER)
            }

            else -> {
                segments.add(UserSegment.CASUAL_USER)
            }
        }

        // Ad watcher
        if (totalAdsWatched >= 20) {
            segments.add(UserSegment.AD_WATCHER)
        }

        // Feature explorer
        if (featuresUsed.size >= 4) {
            segments.add(UserSegment.FEATURE_EXPLORER)
        }

        // Potential buyer based on engagement
        if (sessionCount >= 10 || avgUsageHoursPerDay >= 5) {
            // Uses the raw session count rather than the daily average, so 10 sessions on any
            // schedule qualify, alongside any activity segment.
            segments.add(UserSegment.POTENTIAL_BUYER)
        }

        // isPremium is always false here, and missing server fields fall back to CONTROL,
        // "UNKNOWN" and 0; totalAdsWatched is the local counter, while totalAdWatches comes from
        // the server profile.
        return UserSegmentProfile(
            segments = segments,
            daysSinceInstall = daysInstalled,
            sessionCount = sessionCount,
            totalAdsWatched = totalAdsWatched,
            isPremium = false,
            featuresUsed = featuresUsed,
            abTestVariant = abTestVariant ?: ABTestVariant.CONTROL,
            segment = serverSegment,
            country = country ?: "UNKNOWN",
            totalAdWatches = totalAdWatches ?: 0,
            lastSync = lastSync
        )
    }

    /**
     * Sync user profile with backend
     */
    suspend fun syncUserProfile(): Result<UserProfile> {
        return try {
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // The request sends context.packageName, whereas trackPurchase sends the app's display
            // label in that field.
            val pkg = context.packageName

            val response = apiClient.value.getUserProfile(androidId, pkg)

            // raw() exposes the underlying HTTP response, whose status code is used in both the
            // log and the failure message.
            val code = response.raw().code

            // A success status with an empty body also counts as a failure, which is what the !!
            // below relies on.
            if (!response.raw().isSuccessful || response.body() == null) {
                Log.e("UserSegmentation", "Failed to fetch profile: $code")
                return Result.failure(Exception("Server error: $code"))
            }

            val profile = response.body()!!

            // Save profile locally
            dataStore.edit { prefs ->
                prefs[PROFILE_KEY] = gson.toJson(profile)
                // Writing the profile in this edit makes segmentationFlow emit again, so active
                // collectors receive the synced profile.
                prefs[LAST_SYNC_KEY] = System.currentTimeMillis().toString()
            }

            Log.d(
                "UserSegmentation",
                "$profile\nProfile synced: segment=${profile.segment}, variant=${profile.abTestVariant}"
            )

            Result.success(profile)
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Sync error", e)
            // Exceptions from the device ID lookup, the network call or the DataStore write become
            // a failed Result instead of propagating.
            Result.failure(e)
        }
    }


    /**
     * Track purchase event
     */
    suspend fun trackPurchase(productId: String) {
        try {
            val androidId = Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            // The display label, not the package name, goes into the packageName field of the
            // event.
            val pkg = context.applicationInfo.loadLabel(context
                .packageManager).toString()

            apiClient.value.trackEvent(
                EventRequest(
                    deviceId = androidId,
                    eventType = "purchase_made",
                    packageName = pkg,
                    purchaseId = productId
                )
            )

            Log.d("UserSegmentation", "Purchase tracked: $productId")
        } catch (e: Exception) {
            // Failures are only logged, so callers get no signal that the event was not sent.
            Log.e("UserSegmentation", "Failed to track purchase", e)
        }
    }

}
