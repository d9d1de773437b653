/*
 * Records ad impressions into the preferences DataStore and derives eCPM, CTR and a summary from
 * the stored totals. trackImpression first runs the date check, then writes through
 * RevenuePrefsUpdater inside a DataStore edit, then logs an event through the AdEventTracker. Each
 * read method takes one snapshot with first() and treats missing keys as zero.
 */
package app.analytics

import android.util.Log
import androidx.datastore.preferences.core.edit
import android.content.Context
import app.segmentation.RevenueTier
import app.actions2.MusicPlayerCallback
import kotlinx.coroutines.flow.first

/**
 * Ad revenue analytics with eCPM and CTR tracking.
 * Uses DataStore for persistence.
 */
class AdRevenueTracker(
    private val context: Context,
    private val logger: AdEventTracker
) {
    private val firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    
    companion object {
        // These key name strings are what is stored on disk, so renaming one leaves earlier values
        // unread.
        internal val TOTAL_REVENUE_KEY = androidx.datastore.preferences.core.doublePreferencesKey("total_ad_revenue")
        internal val TOTAL_IMPRESSIONS_KEY = androidx.datastore.preferences.core.intPreferencesKey("total_impressions")
        private val TOTAL_CLICKS_KEY = androidx.datastore.preferences.core.intPreferencesKey("total_clicks")
        internal val TODAY_IMPRESSIONS_KEY = androidx.datastore.preferences.core.intPreferencesKey("today_impressions")
        internal val LAST_RESET_DATE_KEY = androidx.datastore.preferences.core.stringPreferencesKey("last_reset_date")
    }
    
    /**
     * Record an ad impression with revenue.
     */
    suspend fun trackImpression(
        adType: AdType,
        tier: RevenueTier,
        adNetwork: String,
        revenueMicros: Double
    ) {
        // Runs the date check before this impression's write so that any date-change edit lands
        // first.
        resetDailyCountersIfNeeded()
        
        context.revenueDataStore.edit { prefs -> RevenuePrefsUpdater(revenueMicros)(prefs) }
        
        // Report the impression event
        logger.logEvent(
            "app_ad_revenue",
            mapOf(
                "ad_type" to adType.name,
                "geo_tier" to tier.name,
                "ad_network" to adNetwork,
                "estimated_revenue" to revenueMicros,
                "ecpm" to (revenueMicros * 1000)
            )
        )
        
        Log.d("RevenueAnalytics", "Tracked impression: type=$adType, network=$adNetwork, revenue=$revenueMicros, tier=$tier")
    }
    
    /**
     * Compute current eCPM (effective CPM).
     */
    suspend fun computeEcpm(): Double {
        // first() takes the current snapshot and stops collecting.
        val prefs = context.revenueDataStore.data.first()
        val totalRevenue = prefs[TOTAL_REVENUE_KEY] ?: 0.0
        val totalImpressions = prefs[TOTAL_IMPRESSIONS_KEY] ?: 0
        
        // Guards against dividing by zero; 0.5 revenue over 250 impressions gives 0.002 × 1000 =
        // 2.0.
        return if (totalImpressions > 0) {
            (totalRevenue / totalImpressions) * 1000
        } else {
            0.0
        }
    }
    
    /**
     * Compute current CTR (click-through rate) as percentage.
     */
    suspend fun computeCtr(): Double {
        val prefs = context.revenueDataStore.data.first()
        val totalClicks = prefs[TOTAL_CLICKS_KEY] ?: 0
        val totalImpressions = prefs[TOTAL_IMPRESSIONS_KEY] ?: 0
        
        return if (totalImpressions > 0) {
            (totalClicks.toDouble() / totalImpressions) * 100
        } else {
            0.0
        }
    }
    
    /**
     * Get revenue summary.
     */
    suspend fun computeSummary(): RevenueSummary {
        val prefs = context.revenueDataStore.data.first()
        
        // The ratios re-read the store, so they can reflect an edit made after this snapshot.
        return RevenueSummary(
            totalRevenue = prefs[TOTAL_REVENUE_KEY] ?: 0.0,
            totalImpressions = prefs[TOTAL_IMPRESSIONS_KEY] ?: 0,
            totalClicks = prefs[TOTAL_CLICKS_KEY] ?: 0,
            todayImpressions = prefs[TODAY_IMPRESSIONS_KEY] ?: 0,
            currentECPM = computeEcpm(),
            currentCTR = computeCtr()
        )
    }
    
    /**
     * Reset daily counters if date has changed.
     */
    suspend fun resetDailyCountersIfNeeded() {
        val prefs = context.revenueDataStore.data.first()
        val lastResetDate = prefs[LAST_RESET_DATE_KEY] ?: ""
        // The date uses the device's default time zone, so days roll over at local midnight.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
            .format(java.util.Date())
        
        // Any mismatch triggers the edit, including a clock set backwards.
        if (lastResetDate != today) {
            context.revenueDataStore.edit { prefs -> MusicPlayerCallback(today, 2)(prefs) }
            Log.d("RevenueAnalytics", "Daily counters reset for $today")
        }
    }
}
