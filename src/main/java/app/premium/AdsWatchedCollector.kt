/*
 * Collects the billing ads-watched count, mirrors each value into the view model's adsWatchedCount
 * and logs milestone events.
 */
package app.premium

import kotlinx.coroutines.flow.FlowCollector

internal class AdsWatchedCollector(private val viewModel: PremiumViewModel) {

    private class AdsWatchedEmitter(private val viewModel: PremiumViewModel) : FlowCollector<Long> {
        override suspend fun emit(value: Long) = collectValue(value)

        private fun collectValue(count: Long) {
            viewModel.adsWatchedCount.value = count
            // Milestones match exact values only, so a count that skips from 4 to 6 logs nothing
            // and a repeated 10 logs the event twice.
            when (count) {
                5L -> viewModel.tracker.logEvent("milestone_5_ads_watched", emptyMap())
                10L -> viewModel.tracker.logEvent("milestone_10_ads_watched", emptyMap())
                50L -> viewModel.tracker.logEvent("milestone_50_ads_watched", emptyMap())
                100L -> viewModel.tracker.logEvent("milestone_100_ads_watched", emptyMap())
                500L -> viewModel.tracker.logEvent("milestone_500_ads_watched", emptyMap())
            }
        }
    }

    /**
     * Suspends for as long as the adsWatched flow keeps emitting.
     */
    suspend fun run() { viewModel.billing.adsWatched.collect(AdsWatchedEmitter(viewModel)) }
}
