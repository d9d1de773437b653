/*
 * Returns animated-visibility content for a top bar: a full-width box with a black gradient,
 * holding a row with a back-arrow button that calls the given handler and a single-line title.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun SeekHintContent(
    text: String,
    onClick: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0f to Color.Black.copy(alpha = 0.8f),
                    0.5f to Color.Black.copy(alpha = 0.4f),
                    1f to Color.Transparent,
                )
            )
            .padding(top = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The background comes before the padding in the modifier chain, so the gradient also
        // fills the 24 dp top padding. Its stops at 0, 0.5 and 1 map to the top, middle and bottom
        // of the box: 80% black at the top, 40% halfway down, transparent at the bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onClick) {
                // With a null content description, the back button has no spoken label.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The text has no weight, so it takes the width left after the button; a title longer
            // than that is cut to one line ending in an ellipsis.
            Text(
                text = text,
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
