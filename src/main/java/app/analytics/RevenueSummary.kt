/*
 * Read-only snapshot of stored revenue totals and derived ratios.
 */
package app.analytics

data class RevenueSummary(
    val totalRevenue: Double,
    val totalImpressions: Int,
    val totalClicks: Int,
    val todayImpressions: Int,
    val currentECPM: Double,
    val currentCTR: Double
)
