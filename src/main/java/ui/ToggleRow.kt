/*
 * Draws a round check toggle: a 36 dp box with a white-to-yellow gradient border. It shows a check
 * mark only when checked and reports the flipped value through onUpdate when tapped.
 */
package ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ToggleRow(checked: Boolean, color: Color, onUpdate: (Boolean) -> Unit) {
    // By default the gradient runs diagonally from the top-left to the bottom-right of the box.
    val borderBrush = Brush.linearGradient(
        colors = listOf(
            Color.White,
            Color.Yellow
        )
    )

    Box(
        modifier = Modifier
            .padding(8.dp)
            .size(36.dp)
            .border(width = 2.5.dp, brush = borderBrush, shape = RoundedCornerShape(24.dp))
            .clip(CircleShape)
            .clickable { onUpdate(!checked) },
        contentAlignment = Alignment.Center
    ) {
        if (checked) {
            // The check is tinted with the caller's color and has no content description.
            Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
        }
    }
}
