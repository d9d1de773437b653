/*
 * Renders the body that AnimatedPanel shows: an outlined surface card, inset from the start edge
 * by spacingXs, with PanelCardContent inside and corners from Dimens.
 */
package onboarding

import app.adaptive.Dimens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedPanelContent(val state: Dimens) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The padding sits on the wrapping Box rather than on the Card, so the gap stays outside
        // the card's border and background.
        Box(modifier = Modifier.padding(start = state.spacingXs)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(state.cardCornerRadius),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
                content = PanelCardContent(state)
            )
        }
    }
}
