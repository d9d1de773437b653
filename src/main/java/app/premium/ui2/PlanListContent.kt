/*
 * Fills a LazyList in a fixed order. It adds a health-check header wired to onClose, then the
 * feature list with spacing, the plan heading, one row per product and a footer note.
 */
package app.premium.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.premium.PremiumViewModel
import app.premium.PurchaseState
import com.android.billingclient.api.ProductDetails

class PlanListContent(
    private val onClose: () -> Unit,
    private val plansState: State<List<ProductDetails>>,
    private val viewModel: PremiumViewModel,
    private val purchaseState: State<PurchaseState>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = HealthCheckItemContent(onAction = onClose))

        listScope.item(content = spacerLargeContent)
        listScope.item(content = subtitleContent)

        val plans = plansState.value
        // Rows are keyed by position and share one content type. The plan list is read when the
        // block runs, so row count follows the state value at that moment.
        listScope.items(plans.size, key = null, contentType = { null }, itemContent = ProductListItemLambda(plans, viewModel, purchaseState))

        listScope.item(content = titleContent)
    }
}
