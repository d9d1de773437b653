/*
 * Renders one feature row of a lazy list by index. It looks up the PremiumFeature at that index
 * and reads its access state from uiState. From these it derives locked and active flags and an
 * expiry, then passes them to PremiumFeatureItem with a purchase handler only where buying
 * applies, followed by a spacingMd gap.
 */
package premium.ui

import android.app.Activity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.adaptive.Dimens
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumUiState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import kotlin.enums.EnumEntries

/**
 * Individual row item for feature list in LazyColumn.
 */
class PremiumFeatureRow(
    private val features: EnumEntries<PremiumFeature>,
    private val viewModel: PremiumViewModelV2,
    private val activity: Activity,
    private val dimens: Dimens,
    private val uiState: State<PremiumUiState>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val feature = features[index]
        // Null when the map has no entry for the feature; null is not Unlocked, so such a premium
        // feature counts as locked.
        val access = uiState.value.featureStates[feature]

        // True for a premium feature in any state but Unlocked, including TemporarilyUnlocked.
        val isFeatureLocked =
            feature.requiresPremium &&
                access !is FeatureAccessState.Unlocked
        // Compared with the clock only when the row composes. An expiry one second ahead gives
        // true; a past expiry gives false.
        val isTemporarilyUnlocked =
            access is
                FeatureAccessState.TemporarilyUnlocked &&
                access.expiryTime > System.currentTimeMillis()
        // A temporary unlock makes the row active while isPurchased below stays false.
        val isUnlocked = !isFeatureLocked || isTemporarilyUnlocked
        val expiryTime =
            if (access is
                    FeatureAccessState.TemporarilyUnlocked
            ) {
                access.expiryTime
            } else {
                0L
            }

        // No handler when active, free, or lacking a product id.
        val onFeatureClick =
            if (isUnlocked || !feature.requiresPremium || feature.productId.isEmpty()) {
                null
            } else {
                remember(viewModel, activity, feature.ordinal) {
                    PurchaseAction(viewModel, activity, feature)
                }
            }

        PremiumFeatureItem(
            feature = feature,
            isActive = isUnlocked,
            isPurchased = !isFeatureLocked,
            expiresAtMillis = expiryTime,
            onClick = onFeatureClick,
        )
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(dimens.spacingMd),
        )
    }
}
