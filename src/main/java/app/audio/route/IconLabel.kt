/*
 * Draws one tinted icon as a reusable composable lambda; the label never appears as visible text
 * and serves only as the icon's accessibility description.
 */
package app.audio.route

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Icon centered in a box, sized to half of [spacing].
 */
class IconLabel(
    private val icon: ImageVector,
    private val label: String,
    private val spacing: Dp,
    private val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.foundation.layout.Box(
            contentAlignment = Alignment.Center,
        ) {
            // The icon's side is half of spacing, so 48.dp spacing gives a 24.dp icon; the box has
            // no size modifier and wraps to that size.
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(spacing * 0.5f),
                tint = color,
            )
        }
    }
}
