package app.premium.ui2

import app.premium.PremiumViewModel
import app.premium.PurchaseState
import com.android.billingclient.api.ProductDetails

/** Callback for product details result */
internal class ProductDetailsCallback(
    private val viewModel: PremiumViewModel
) : Function1<ProductDetails, Unit> {

    /** Callback body for product details result */
    override fun invoke(it: ProductDetails) {
        // Every product details result, whatever it holds, sets the purchase state to an error.
        viewModel.purchaseState.value = PurchaseState.Error()
    }
}
