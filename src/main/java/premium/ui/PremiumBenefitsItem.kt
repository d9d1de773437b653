/*
 * Renders one lazy-list item: a pricing card with a title, a price string and three check-marked
 * feature descriptions, then a vertical gap of dimens.spacingXl. The card's action is a
 * PremiumBenefitsAction built from the held view model and activity.
 */
package premium.ui

import android.app.Activity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens
import com.galtafen.core.R.string
import com.galtafen.core.monetization.premium.PremiumViewModelV2

/**
 * LazyColumn item for Premium Benefits card.
 */
class PremiumBenefitsItem(
    private val viewModel: PremiumViewModelV2,
    private val activity: Activity,
    private val dimens: Dimens,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        PricingCard(
            title = stringResource(string.premium_benefits_title),
            price = stringResource(string.freemium_youtube_premium_price),
            features =
                listOf(
                    "✅ ${stringResource(string.freemium_hide_notes_desc)}",
                    "✅ ${stringResource(string.freemium_themes_dec)}",
                    "✅ ${stringResource(string.freemium_site_lock_desc)}",
                ),
            action =
                remember(viewModel, activity) {
                    // Keyed on viewModel and activity, so the same action instance is kept across
                    // recompositions and the card gets a stable value. A new one is built only
                    // when either key changes.
                    PremiumBenefitsAction(viewModel, activity)
                },
        )
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(dimens.spacingXl),
        )
    }
}
