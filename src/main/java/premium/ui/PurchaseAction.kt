/*
 * Click handler that buys one feature by passing the stored activity and feature to the view
 * model's purchaseFeature.
 */
package premium.ui

import android.app.Activity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature

/**
 * Purchases the given feature.
 */
class PurchaseAction(
    private val viewModel: PremiumViewModelV2,
    private val activity: Activity,
    private val feature: PremiumFeature,
) : () -> Unit {
    override fun invoke() {
        viewModel.purchaseFeature(activity, feature)
    }
}
