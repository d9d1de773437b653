package app.premium.ui2

import androidx.compose.runtime.MutableState
import com.galtafen.core.premium.PremiumFeature

// Clears the visibility flag, then forwards the chosen feature.
class FeatureDismissLambda(
    private val callback: (PremiumFeature) -> Unit,
    private val visibleState: MutableState<Boolean>,
) : (PremiumFeature) -> Unit {
    override fun invoke(feature: PremiumFeature) {
        // The flag is cleared before forwarding, so the callback sees it false and may set it true
        // again.
        visibleState.value = false
        callback(feature)
    }
}
