/*
 * Draws a full-width card with the BridgeContext accent background and the Dimens corner radius,
 * and fills it with CardContent. Its type lets it serve as AnimatedVisibility content, but it does
 * not use the scope it receives.
 */
package onboarding

import app.adaptive.Dimens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AnimatedCardVisibility(val state: Dimens) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Card(
            modifier = Modifier.fillMaxWidth(1.0f),
            shape = RoundedCornerShape(state.cardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = BridgeContext.accentBackground),
            content = CardContent(state)
        )
    }
}
