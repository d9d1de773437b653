/*
 * Renders the centered welcome text as three stacked lines for an animated-visibility block: a
 * muted semi-bold line, an accent-colored extra-bold line in the same headline style, and a
 * smaller body line after a medium spacer.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens

class WelcomeTextContent(private val dimens: Dimens) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Alpha 0.7 on the surface text color dims this line so the accent line below stands
            // out.
            Text(
                text = stringResource(2131887024),
                modifier = Modifier,
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
            )

            // Sharing headlineMedium with the line above keeps both the same size, so only color
            // and weight set them apart.
            Text(
                text = stringResource(2131886937),
                style = MaterialTheme.typography.headlineMedium,
                color = accentColor,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(dimens.spacingMd))
            // Alpha 0.6 makes the body line slightly fainter than the 0.7 heading above.
            Text(
                text = stringResource(2131887023),
                modifier = Modifier,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )
        }
    }
}
