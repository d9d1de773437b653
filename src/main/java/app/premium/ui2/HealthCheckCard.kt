/*
 * Shows a rounded card that takes 95% of the width and 90% of the height. The card holds a
 * scrolling list of plans, built by PlanListContent from the dismiss callback, the product list
 * state, the view model and the purchase state. A centred spinner is drawn over the list while
 * visibleState is true.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.premium.PremiumViewModel
import app.premium.PurchaseState
import com.android.billingclient.api.ProductDetails

@Composable
fun HealthCheckCard(
    onDismiss: () -> Unit,
    checkingState: State<List<ProductDetails>>,
    resultState: State<PurchaseState>,
    routingHandler: PremiumViewModel,
    visibleState: State<Boolean>
) {
    val modifier = Modifier.fillMaxWidth(0.95f).fillMaxHeight(0.9f)
    val shape = RoundedCornerShape(24.dp)
    val containerColor = MaterialTheme.colorScheme.surface
    Surface(modifier = modifier, shape = shape, color = containerColor) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The content object survives recomposition and is rebuilt only when one of the four
            // keys changes. Three keys are State holders, whose identity stays the same when their
            // values change, so new values alone do not rebuild the object.
            val planList = remember(onDismiss, checkingState, routingHandler, resultState) {
                PlanListContent(onClose = onDismiss, plansState = checkingState, viewModel = routingHandler, purchaseState = resultState)
            }
            LazyColumn(modifier = Modifier.Companion.fillMaxSize().padding(20.dp), content = planList)
            // This Box comes after the list in the same parent Box, so the spinner is drawn on top
            // of the list rather than beside it.
            if (visibleState.value) {
                Box(modifier = Modifier.Companion.fillMaxSize().padding(20.dp), contentAlignment = Alignment.Companion.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
