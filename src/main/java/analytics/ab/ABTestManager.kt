/*
 * Chooses a pricing experiment variant from Firebase Remote Config and keeps it in private
 * preferences. The constructor sets a one-hour minimum fetch interval and in-code defaults.
 * fetchAndActivateConfig then fetches, activates and calls assignVariant, which writes the variant
 * only when none is stored yet. From then on getVariant returns the stored value even if the
 * remote value changes, and each step is reported to AdEventTracker.
 */
package analytics.ab

import app.analytics.AdEventTracker

import android.content.Context
import android.util.Log

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import kotlinx.coroutines.tasks.await

class ABTestManager(
    context: Context,
    private val analyticsHelper: AdEventTracker
) {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val prefs = context.getSharedPreferences("ab_test_prefs", android.content.Context.MODE_PRIVATE)

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // Cache for 1 hour
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Default values
        val defaultConfig = mapOf(
            "pricing_variant" to "control",
            "trial_duration_hours" to 24L,
            "show_lifetime_option" to true,
            "discount_percentage" to 0L,
            "featured_plan" to "yearly"
        )
        remoteConfig.setDefaultsAsync(defaultConfig)
    }

    /**
     * Returns whether fetched values were activated. Any exception returns false and skips
     * assignVariant, so a failed fetch never stores a variant.
     */
    suspend fun fetchAndActivateConfig(): Boolean {
        return try {
            val activated = remoteConfig.fetchAndActivate().await()
            Log.d("ABTestManager", "Remote config fetch: $activated")
            assignVariant()
            analyticsHelper.logEvent("remote_config_fetched", mapOf("activated" to activated))
            activated
        } catch (e: Exception) {
            Log.e("ABTestManager", "Failed to fetch remote config", e)
            analyticsHelper.logEvent("remote_config_fetch_failed", mapOf("error" to (e.message ?: "unknown")))
            false
        }
    }

    /**
     * Called before any successful fetch, this pins whatever value is active at that moment, for
     * example the default "control", and later fetches cannot change it.
     */
    fun assignVariant() {
        if (!prefs.contains("assigned_variant")) {
            val remoteVariant = getVariant()
            prefs.edit().putString("assigned_variant", remoteVariant).apply()
            analyticsHelper.logEvent("ab_test_variant_assigned", mapOf("variant" to remoteVariant))
            analyticsHelper.setUserProperty("pricing_variant", remoteVariant)
            Log.d("ABTestManager", "Assigned to variant: $remoteVariant")
        }
    }

    fun getVariant(): String {
        val assigned = prefs.getString("assigned_variant", null)
        // The remote value is read only until a variant has been stored. An unfetched config falls
        // back to the "control" default.
        return assigned ?: remoteConfig.getString("pricing_variant")
    }
}
