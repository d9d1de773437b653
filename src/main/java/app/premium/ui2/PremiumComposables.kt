package app.premium.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.premium.PremiumViewModel
import com.android.billingclient.api.ProductDetails
import com.galtafen.core.premium.PremiumFeature

/**
 * The plan dialog of the older premium stack: the plans that billing returns (loaded by
 * LoadPlansCoroutine when none are held yet) in HealthCheckCard, a spinner while they load.
 */
@Composable
fun showPurchaseDialog(onDismiss: () -> Any?, viewModel: PremiumViewModel = viewModel()) {
    val plans = viewModel.segmentState.collectAsState()
    val purchaseState = viewModel.purchaseStateFlow.collectAsState()
    val loading = viewModel.hasPremiumFlow.collectAsState()
    // A changed key cancels the running load and starts it again.
    LaunchedEffect(viewModel, LoadPlansCoroutine(viewModel, null))
    // The card sets its own width instead of the platform dialog width.
    Dialog(onDismissRequest = { onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        HealthCheckCard({ onDismiss() }, plans, purchaseState, viewModel, loading)
    }
}

/** One plan: its name and the price that billing gives; a tap hands the plan to [actionHandler]. */
@Composable
fun showProductCard(product: ProductDetails, isPurchased: Boolean, actionHandler: (ProductDetails) -> Unit) {
    // One-time products give their price directly. Subscriptions use the first pricing phase of
    // the first offer. With neither, the price line is empty.
    val price = product.oneTimePurchaseOfferDetails?.formattedPrice
        ?: product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        ?: ""
    // A purchased plan's card is disabled, so taps on it never reach actionHandler.
    Card(onClick = { actionHandler(product) }, enabled = !isPurchased, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(product.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(price, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** What premium unlocks: each premium feature under the name and icon that the code gives it. */
@Composable
fun showFeatureList() {
    Column {
        // Only features flagged requiresPremium are listed, in enum declaration order.
        PremiumFeature.entries.filter { it.requiresPremium }.forEach { feature ->
            Text("${feature.iconRes} ${feature.name}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The close icon of the plan dialog's header button. */
object ButtonSlots {
    /**
     * Screen readers announce the button as Close.
     */
    val ButtonContent: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = "Close")
    }
}
