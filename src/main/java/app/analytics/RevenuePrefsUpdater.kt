package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Preferences edit step that adds [addedRevenue] to the stored total revenue
 * and increments the total and today's impression counters.
 */
class RevenuePrefsUpdater(
    @JvmField val addedRevenue: Double,
) : (MutablePreferences) -> Unit {
    /**
     * Missing keys count as zero, so the first call stores the revenue itself and sets both
     * counters to 1.
     */
    override operator fun invoke(prefs: MutablePreferences) {
        val currentRevenue = prefs[AdRevenueTracker.TOTAL_REVENUE_KEY] ?: 0.0
        val currentCount = prefs[AdRevenueTracker.TOTAL_IMPRESSIONS_KEY] ?: 0
        val currentDailyCount = prefs[AdRevenueTracker.TODAY_IMPRESSIONS_KEY] ?: 0

        prefs[AdRevenueTracker.TOTAL_REVENUE_KEY] = currentRevenue + addedRevenue
        // The total and today's counters always rise together; nothing here resets today's count.
        prefs[AdRevenueTracker.TOTAL_IMPRESSIONS_KEY] = currentCount + 1
        prefs[AdRevenueTracker.TODAY_IMPRESSIONS_KEY] = currentDailyCount + 1
    }
}
