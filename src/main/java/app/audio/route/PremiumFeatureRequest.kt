package app.audio.route

import android.app.Activity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import app.premium.ui2.PremiumActionDispatcher
import telmera.domain.PremiumNavigator

/**
 * Requests access to a premium feature and hands the outcome to a PremiumActionDispatcher.
 */
class PremiumFeatureRequest(
    val viewModel: PremiumViewModelV2,
    val navigator: PremiumNavigator,
    val activity: Activity
) : (PremiumFeature) -> Unit {
    /**
     * Each request builds a new dispatcher for this feature, so the outcome is routed for that
     * feature only.
     */
    override fun invoke(feature: PremiumFeature) {
        viewModel.requestFeatureAccess(feature, PremiumActionDispatcher(feature, navigator, activity, 1))
    }
}
