/*
 * Draws one health-check breakdown card: a white rounded card holding a circular icon badge, a
 * label, the count shown over a fixed 25, and a rounded progress bar driven by a progress State.
 * It is an extension on AnimatedVisibilityScope, so it can only be called inside
 * animated-visibility content, though the body uses none of the scope's members.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens
import app.premium.callbacks.MultiActionRunner

/** Composable helper: animated content of a health check breakdown item. */
@Composable
private fun AnimatedVisibilityScope.BreakdownItem(
    dims: Dimens,
    progress: State<Float>,
    color: Color,
    bgColor: Color,
    label: String,
    count: Int,
    icon: ImageVector,
    ) {
    // The same corner radius goes to the border, the background and the clip, so all three follow
    // one outline; padding comes last and insets only the content.
    Box(
        modifier = Modifier.fillMaxWidth()
            .border(1.dp, Color(0xFFF5F5F5), RoundedCornerShape(dims.cardCornerRadius))
            .background(Color.White, RoundedCornerShape(dims.cardCornerRadius))
            .clip(RoundedCornerShape(dims.cardCornerRadius))
            .padding(dims.cardPadding)
    ) {
        // The card is a header row above a full-width progress bar, with a 12dp gap between them.
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The badge is a fixed 40dp circle filled with bgColor, and the icon inside is
                // tinted with color, so callers pass a matching light and strong pair.
                Box(modifier = Modifier.size(40.dp).background(bgColor, CircleShape), contentAlignment = Alignment.Center) {
                    // The label doubles as the icon's content description.
                    Icon(icon, label, modifier = Modifier.size(dims.iconSm), tint = color)
                }
                Spacer(Modifier.width(dims.spacingSm))
                // A weight with fill set to true makes the label take all the width left over,
                // pushing the count text to the right edge.
                Text(label, modifier = Modifier.weight(1f, true), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
                // Only count changes here; the denominator 25 is fixed text, so a count of 18
                // shows as "18/25".
                Text("$count/25", color = Color(0xFF212121), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            }
            Spacer(Modifier.height(12.dp))
            // Keyed on the State object rather than its value, so the runner is rebuilt only when
            // a different State is passed, not on every progress change.
            val progressValue = remember(progress) { MultiActionRunner(progress, 6) }
            // The bar takes the runner as a lambda, so progress is read when it is drawn rather
            // than during composition.
            LinearProgressIndicator(
                progress = progressValue as () -> Float,
                modifier = Modifier.fillMaxWidth().height(6.dp),
                color = color,
                trackColor = Color(0xFFF5F5F5),
                strokeCap = StrokeCap.Round
            )
        }
    }
}
