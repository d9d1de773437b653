/*
 * Draws a full-width outlined card in the theme's surface colour, with a 1 dp outlineVariant
 * border and the Dimens corner radius, and fills it with CardDetailsContent. It accepts an
 * AnimatedVisibilityScope so it can act as AnimatedVisibility content, but it does not use it.
 */
package onboarding

import app.adaptive.Dimens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedCardWrapper(val state: Dimens) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Reading the scheme once makes the container and border colours come from the same theme.
        val colors = MaterialTheme.colorScheme
        Card(
            modifier = Modifier.fillMaxWidth(1.0f),
            shape = RoundedCornerShape(state.cardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = colors.surface),
            border = BorderStroke(1.dp, colors.outlineVariant),
            content = CardDetailsContent(state)
        )
    }
}
