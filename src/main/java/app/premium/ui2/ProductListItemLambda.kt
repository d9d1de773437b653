/*
 * Renders one entry of a lazy list. It shows the product at the given index as a card, marked
 * purchased when the purchase state is DoneState, followed by 12dp of spacing.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.premium.PremiumViewModel
import app.premium.PurchaseState
import com.android.billingclient.api.ProductDetails

class ProductListItemLambda(private val products: List<ProductDetails>, private val routingHandler: PremiumViewModel, private val purchaseState: State<PurchaseState>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the bounds of products, because get throws otherwise.
        val product = products.get(index)
        val isPurchased = purchaseState.value is PurchaseState.DoneState
        // The callback wrapper survives recomposition and is recreated only when a different view
        // model instance is passed.
        val actionHandler = remember(routingHandler) { ProductDetailsCallback(routingHandler) }
        showProductCard(
            product = product,
            isPurchased = isPurchased,
            actionHandler = actionHandler
        )
        Spacer(Modifier.height(12.dp))
    }
}
