/*
 * Refreshes feature flags by running a FeatureFlagFetcher over the facade's flag manager on the IO
 * dispatcher.
 */
package analytics.facade

import analytics.fetch.FeatureFlagFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshFlagsCoroutine {
    suspend fun run() {
        val manager = AnalyticsFacade.featureFlagManager
        withContext(Dispatchers.IO) {
            FeatureFlagFetcher(manager).run()
        }
    }
}
