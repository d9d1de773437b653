/*
 * Keeps per-device usage counters and a cached, server-assigned user profile in a Preferences
 * DataStore, and reports usage events to a segmentation server over Retrofit. Each tracking method
 * posts an EventRequest keyed by the device's ANDROID_ID and the app's label, and catches and logs
 * any exception from that call. All but trackPurchaseFailure also forward a seg_-prefixed event
 * through logEvent, and some first bump a local counter. syncProfile fetches the profile and
 * stores it as JSON, which profileFlow decodes with the same Gson instance, and reportAppInstall
 * chains into syncProfile after a successful report.
 */
package app.monetization

import analytics.facade.AnalyticsFacade
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.analytics.AdEventTracker
import app.dispatch.Helper
import app.monetization.api.EventRequest
import app.monetization.api.InstallRequest
import app.monetization.api.SegmentationApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galtafen.core.BuildConfig
import com.galtafen.core.monetization.premium.ABTestVariantDeserializer
import com.galtafen.core.monetization.premium.UserSegmentDeserializer
import com.galtafen.core.monetization.segmentation.ABTestVariant
import com.galtafen.core.monetization.segmentation.UserProfile
import com.galtafen.core.monetization.segmentation.UserSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * segmentMapper is not kept as a property; it is only handed to the UserSegment deserializer when
 * gson is built, while analyticsHelper receives every logEvent call.
 */
class SegmentationRepository(
    @JvmField val context: Context,
    private val segmentationDataStore: DataStore<Preferences>,
    segmentMapper: SegmentMapper,
    private val analyticsHelper: AdEventTracker
) {

    /**
     * The string names below are what gets persisted, so renaming a key leaves the values already
     * saved under the old name unread.
     */
    companion object {
        internal val USER_PROFILE_KEY = stringPreferencesKey("user_profile")
        /**
         * Holds the sync time as a decimal string of epoch milliseconds, written by syncProfile,
         * unlike the long-typed time keys.
         */
        internal val LAST_SYNC_KEY = stringPreferencesKey("last_sync")
        internal val INSTALL_TIME_KEY = longPreferencesKey("install_time")
        internal val SESSION_COUNT_KEY = intPreferencesKey("session_count")
        internal val LAST_SESSION_KEY = longPreferencesKey("last_session")
        /**
         * A set, so each distinct feature name is stored once however often it is tracked.
         */
        private val FEATURES_USED_KEY = stringSetPreferencesKey("features_used")
        internal val TOTAL_USAGE_TIME_KEY = longPreferencesKey("total_usage_time")
        internal val ADS_WATCHED_LOCAL_KEY = longPreferencesKey("ads_watched_local")

        /**
         * Returns the app's display label, not its package id; requests send it as packageName and
         * syncProfile sends it as table.
         */
        private fun getAppName(context: Context): String {
            return context.applicationInfo.loadLabel(context.packageManager).toString()
        }
    }


    /**
     * Runs on its own IO scope each time a repository is constructed, and the constructor does not
     * wait for it. The install time is written only when absent, so it keeps the first value ever
     * stored.
     */
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            segmentationDataStore.edit { prefs ->
                if (prefs[INSTALL_TIME_KEY] == null) {
                    prefs[INSTALL_TIME_KEY] = System.currentTimeMillis()
                }
                // With no stored count this writes 1; with 4 stored it writes 5.
                prefs[SESSION_COUNT_KEY] = (prefs[SESSION_COUNT_KEY] ?: 0) + 1
            }
        }
    }

    /**
     * Built on first use, so the first network call pays for the Retrofit setup; by then the
     * constructor has finished and gson below is already set.
     */
    val api: SegmentationApi by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(SegmentationApi::class.java)
    }

    /**
     * The session count as last written by trackSession, 0 until then. The field is marked
     * volatile so that writes from one thread are seen by readers on other threads.
     */
    @Volatile
    var sessionCount: Int = 0

    /**
     * This one instance parses Retrofit response bodies and the JSON read back in profileFlow, so
     * both go through the custom UserSegment and ABTestVariant deserializers.
     */
    @JvmField internal val gson = GsonBuilder()
        .registerTypeAdapter(UserSegment::class.java,
            UserSegmentDeserializer(segmentMapper))
        .registerTypeAdapter(ABTestVariant::class.java,
            ABTestVariantDeserializer())
        .create()

    /**
     * Emits on every DataStore change, not only when the profile key changes, and yields null both
     * when nothing is stored and when the stored JSON fails to parse.
     */
    val profileFlow: Flow<UserProfile?> = segmentationDataStore.data
        .map { prefs ->
            val json = prefs[USER_PROFILE_KEY]
            if (json != null) {
                try {
                    gson.fromJson(json, UserProfile::class.java)
                } catch (e: Exception) {
                    Log.e("UserSegmentation", "Failed to parse user profile", e)
                    null
                }
            } else null
        }

    /**
     * ANDROID_ID is the device identifier sent with every server request here.
     */
    private fun getDeviceId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns success only for a 2xx response with a body, which is cached before returning. Any
     * exception from the network call or the DataStore write becomes a failure instead of
     * propagating, and nothing is cached on failure, so profileFlow keeps the last stored profile.
     */
    suspend fun syncProfile(): Result<UserProfile> {
        return try {
            val deviceId = getDeviceId()
            val table = getAppName(context)
            Log.d("UserSegmentation", "Syncing profile: deviceId=$deviceId, table=$table")

            val response = api.getUserProfile(deviceId, table)
            Log.d(
                "UserSegmentation",
                "Response: code=${response.code()}, success=${response.isSuccessful}"
            )

            // A 2xx response with an empty body also counts as failure; the returned message
            // carries only the HTTP code, while the error body text is only logged.
            if (!response.isSuccessful || response.body() == null) {
                val error = response.errorBody()?.string() ?: "Unknown error"
                Log.e("UserSegmentation", "❌ Failed: ${response.code()} - $error")
                return Result.failure(Exception("Server error: ${response.code()}"))
            }

            // Cannot be null here because the check above returned on a null body.
            val profile = response.body()!!

            // Profile and sync time are written in one edit, so readers see both or neither.
            segmentationDataStore.edit { prefs ->
                prefs[USER_PROFILE_KEY] = gson.toJson(profile)
                prefs[LAST_SYNC_KEY] = System.currentTimeMillis().toString()
            }

            Log.d(
                "UserSegmentation",
                "✅ Profile synced: segment=${profile.segment}, variant=${profile.abTestVariant}"
            )
            Result.success(profile)
        } catch (e: Exception) {
            Log.e("UserSegmentation", "❌ Sync error", e)
            Result.failure(e)
        }
    }

    /**
     * Increments the stored session count, mirrors it into the sessionCount property, and stamps
     * the session time in a single edit before anything is sent.
     */
    suspend fun trackSession() {
        segmentationDataStore.edit { prefs ->
            val count = (prefs[SESSION_COUNT_KEY] ?: 0) + 1
            prefs[SESSION_COUNT_KEY] = count
            sessionCount = count
            prefs[LAST_SESSION_KEY] = System.currentTimeMillis()
        }
        // This local name shadows the property; the count is read back from the DataStore, e.g. a
        // stored 2 becomes 3 and the event carries session_count 3.
        val sessionCount = segmentationDataStore.data.first()[SESSION_COUNT_KEY] ?: 0
        logEvent("session_start", mapOf("session_count" to sessionCount))

        // Send to server
        try {
            // A failed server call is only logged; the local counter and analytics event already
            // happened and are neither rolled back nor retried.
            val deviceId = getDeviceId()
            api.trackEvent(EventRequest(
                deviceId = deviceId,
                eventType = "session_start",
                packageName = getAppName(context)
            ))
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to track session on server", e)
        }
    }

    /**
     * Keeps a local long count of ads watched; analytics gets the running total, while the server
     * request carries only the event type.
     */
    suspend fun trackAd() {
        segmentationDataStore.edit { prefs ->
            prefs[ADS_WATCHED_LOCAL_KEY] = (prefs[ADS_WATCHED_LOCAL_KEY] ?: 0L) + 1
        }

        val totalAds = segmentationDataStore.data.first()[ADS_WATCHED_LOCAL_KEY] ?: 0L
        logEvent("ad_watched", mapOf("total_ads" to totalAds))

        // Send to server
        try {
            val deviceId = getDeviceId()
            api.trackEvent(EventRequest(
                deviceId = deviceId,
                eventType = "ad_watched",
                packageName = getAppName(context)
            ))
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to track ad on server", e)
        }
    }

    /**
     * Changes no local state; the product id goes to analytics as product_id and to the server as
     * purchaseId.
     */
    suspend fun trackPurchase(productId: String) {
        logEvent("purchase_made", mapOf("product_id" to productId))

        try {
            val deviceId = getDeviceId()
            api.trackEvent(EventRequest(
                deviceId = deviceId,
                eventType = "purchase_made",
                packageName = getAppName(context),
                purchaseId = productId
            ))
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to track purchase", e)
        }
    }

    /**
     * Makes no logEvent call, so this failure goes only to the server, with the reason in
     * failureReason next to the product id.
     */
    suspend fun trackPurchaseFailure(productId: String, reason: String) {
        try {
            val deviceId = getDeviceId()
            api.trackEvent(EventRequest(
                deviceId = deviceId,
                eventType = "purchase_failed",
                packageName = getAppName(context),
                failureReason = reason,
                purchaseId = productId
            ))
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to track purchase failure", e)
        }
    }

    /**
     * Tracking export twice leaves the stored set as {export} but still logs and sends two
     * feature_used events.
     */
    suspend fun trackFeature(featureName: String) {
        segmentationDataStore.edit { prefs ->
            val currentFeatures = prefs[FEATURES_USED_KEY] ?: emptySet()
            prefs[FEATURES_USED_KEY] = currentFeatures + featureName
        }
        logEvent("feature_used", mapOf("feature_name" to featureName))

        try {
            val deviceId = getDeviceId()
            api.trackEvent(EventRequest(
                deviceId = deviceId,
                eventType = "feature_used",
                packageName = getAppName(context),
                featureName = featureName
            ))
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to track feature on server", e)
        }
    }

    /**
     * Sends one event to three sinks in order: logEvent, AnalyticsFacade when it is initialised,
     * and the server. The facade and server calls are each wrapped so a failure in one does not
     * stop the next.
     */
    suspend fun trackEvent(
        eventType: String,
        featureName: String? = null,
        failureReason: String? = null
    ) {
        // Only non-null arguments enter the map, so a call with neither logs empty params;
        // failureReason is logged under the key detail.
        logEvent(eventType, buildMap {
            featureName?.let { put("feature_name", it) }
            failureReason?.let { put("detail", it) }
        })

        try {
            if (AnalyticsFacade.isInitialized) {
                // The facade takes a single value, so featureName wins when both are given:
                // trackSettingChange("theme", "dark") passes "theme" here, while the server
                // request still carries both.
                AnalyticsFacade.trackEvent(eventType, featureName ?: failureReason)
            }
        } catch (_: Exception) {}

        // Send to server
        try {
            val deviceId = getDeviceId()
            api.trackEvent(
                EventRequest(
                    deviceId = deviceId,
                    eventType = eventType,
                    packageName = getAppName(context),
                    featureName = featureName,
                    failureReason = failureReason
                )
            )
            Log.d("UserSegmentation", "Event tracked: action=$eventType, feature=$featureName, detail=$failureReason")
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to track event: $eventType", e)
        }
    }

    /**
     * The setting name travels as featureName and the detail as failureReason through trackEvent.
     */
    suspend fun trackSettingChange(settingName: String, detail: String) {
        trackEvent("setting_changed", settingName, detail)
    }

    /**
     * Adds the duration to a running local total but sends only this call's duration: a stored
     * 60000 plus a call with 5000 leaves 65000 stored and sends 5000. Negative values are added
     * unchanged.
     */
    suspend fun trackUsageTime(milliseconds: Long) {
        segmentationDataStore.edit { prefs ->
            val current = prefs[TOTAL_USAGE_TIME_KEY] ?: 0L
            prefs[TOTAL_USAGE_TIME_KEY] = current + milliseconds
        }
        logEvent("usage_time", mapOf("duration_ms" to milliseconds))

        // Send to server
        try {
            val deviceId = getDeviceId()
            api.trackEvent(EventRequest(
                deviceId = deviceId,
                eventType = "usage_time",
                packageName = getAppName(context),
                usageTimeMs = milliseconds
            ))
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to track usage time on server", e)
        }
    }

    /**
     * Stores nothing locally; the value from Helper.getCountry goes to analytics as country and to
     * the server as countryName.
     */
    suspend fun updateCountry() {
        val country = Helper.getCountry(context)
        logEvent("update_country", mapOf("country" to country))

        try {
            val deviceId = getDeviceId()
            api.trackEvent(EventRequest(
                deviceId = deviceId,
                eventType = "update_country",
                packageName = getAppName(context),
                countryName = country
            ))
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to update country", e)
        }
    }
    /**
     * Logs the install event before any network call, so it is recorded even if reporting fails;
     * installType is fresh or update.
     */
    suspend fun reportAppInstall(appVersion: String, isFreshInstall: Boolean): Result<Unit> {
        logEvent("app_install_update", mapOf(
            "app_version" to appVersion,
            "is_new_install" to isFreshInstall
        ))

        return try {
            val deviceId = getDeviceId()
            val response = api.reportAppInstall(
                InstallRequest(
                    deviceId = deviceId,
                    appVersion = appVersion,
                    installType = if (isFreshInstall) "fresh" else "update",
                    packageName = getAppName(context)
                )
            )
            // The Result of syncProfile is not checked, so a 2xx report returns success even when
            // the profile sync fails.
            if (response.isSuccessful) {
                syncProfile()
                Result.success(Unit)
            } else {
                // A non-2xx response skips the profile sync and fails with the HTTP code.
                Result.failure(Exception("Failed: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("UserSegmentation", "Failed to report app install/update", e)
            Result.failure(e)
        }
    }

    /**
     * Every event logged by this class gets the seg_ prefix here, e.g. ad_watched reaches
     * analyticsHelper as seg_ad_watched.
     */
    fun logEvent(eventName: String, params: Map<String, Any>) {
        val fullEventName = "seg_${eventName}"
        analyticsHelper.logEvent(fullEventName, params)
    }

}
