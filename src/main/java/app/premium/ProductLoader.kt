/*
 * Queries product details, stores them in segmentState and logs the count or the failure, with
 * hasPremium true only while the query runs.
 */
package app.premium

internal class ProductLoader(private val viewModel: PremiumViewModel) {
    suspend fun run() {
        viewModel.hasPremium.value = true
        try {
            val products = viewModel.promoCodes.queryProductDetails()
            // A null result leaves segmentState unchanged and logs nothing.
            if (products != null) {
                viewModel.segmentState.value = products
                viewModel.tracker.logEvent("premium_products_loaded", mapOf("products_count" to products.size))
            }
        } catch (e: Exception) {
            viewModel.tracker.logEvent("premium_products_load_failed", mapOf("error" to (e.message ?: "unknown")))
        } finally {
            viewModel.hasPremium.value = false
        }
    }
}
