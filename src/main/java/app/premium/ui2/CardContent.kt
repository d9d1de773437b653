/*
 * Builds the content lambda for a promotional card. The function takes texts, dimensions, two
 * click handlers and an alpha state, and returns a ColumnScope composable that the caller runs
 * inside its own column. The returned block draws a faint gradient, then stacks a circular badge
 * holding the title, a headline, the description, a full-width button labelled with str, and a
 * secondary text button. Only the badge reads alphaState.
 */
package app.premium.ui2

import app.adaptive.Dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

fun CardContent(
    DimensItem: Dimens,
    description: String,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    alphaState: State<Float>,
    title: String,
    str: String
): @Composable ColumnScope.() -> Unit {
    return CardContent@{
        val modifier = Modifier
        // Both colours are made almost transparent (alpha 0.05 and 0.08), so the gradient only
        // tints whatever lies behind the card.
        val cardBrush: Brush =
            Brush.linearGradient(
                colors = listOf(
                    Color(4279903102L).copy(alpha = 0.05f),
                    Color(4286336511L).copy(alpha = 0.08f)
                )
            )
        // The background comes before the padding, so the gradient also covers the padded edge,
        // while the children sit spacingXl inside it.
        val modifier4 = modifier
            .fillMaxWidth()
            .background(brush = cardBrush)
            .padding(all = DimensItem.spacingXl)
        Column(
            modifier = modifier4,
            verticalArrangement = Arrangement.spacedBy(space = DimensItem.spacingMd),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Circular badge whose opacity follows the animated state
            val modifier9 = modifier
                .size(size = 64.dp)
                .alpha(alphaState.value)
                .background(Color(4286336511L).copy(alpha = 0.12f), CircleShape)
            Box(
                modifier = modifier9,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    fontSize = 28.sp
                )
            }

            Text(
                text = stringResource(R.string.brain_upgrade_content),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            // This spacer adds to the column's spacedBy gap, so the buttons sit spacingMd +
            // spacingLg + spacingMd below the description.
            Spacer(modifier = modifier.height(DimensItem.spacingLg))

            val modifier14 = modifier
                .fillMaxWidth()
                .height(48.dp)
            Button(
                onClick = onClick,
                modifier = modifier14,
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(4286336511L))
            ) {
                Text(text = str)
            }
            TextButton(onClick = onSecondaryClick) {
                Text(text = stringResource(R.string.maybe_later))
            }
        }
    }
}
