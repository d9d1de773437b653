/*
 * Refreshes remaining premium time and permanence from billing, resets purchaseState to IdleState
 * when not premium, and logs the result.
 */
package app.premium

import kotlinx.coroutines.flow.first

internal class PremiumStatusCheck(private val viewModel: PremiumViewModel) {
    suspend fun run() {
        viewModel.remainingTime.value = viewModel.billing.getRemainingTime()
        viewModel.isPaused.value = viewModel.billing.isPermanent()
        if (!viewModel.billing.premiumStatus.value) {
            viewModel.purchaseState.value = PurchaseState.IdleState
        }
        val isPremium = viewModel.billing.premiumStatus.first()
        val isPermanent = viewModel.isPaused.value
        // remainingTime is divided by 3,600,000 ms per hour and truncated, so 5,400,000 (1.5 h) is
        // logged as 1.
        val remainingHours = viewModel.remainingTime.value / (60 * 60 * 1000L)
        viewModel.tracker.logEvent("premium_status_checked", mapOf("is_premium" to isPremium, "is_permanent" to isPermanent, "remaining_time_hours" to remainingHours))
    }
}
