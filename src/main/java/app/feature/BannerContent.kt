/*
 * Draws a banner that fills its parent, with a white-to-yellow gradient behind a centered row. The
 * row holds a light-gray-tinted vector icon and a text label. Dimens supplies the default icon
 * size and the end paddings that space the icon from the text.
 */
package app.feature

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.premium.ui2.drawShadowText
import app.adaptive.Dimens

/**
 * A null iconSize is allowed. The label is drawn by drawShadowText in the theme's bodyLarge style.
 */
@Composable
fun BannerContent(
    iconSize: Dp?,
    dimens: Dimens,
    image: ImageVector,
    label: String
) {
    val colors = listOf(Color.White, Color.Yellow)
    // No start or end offsets are given, so the gradient runs from the top-left to the
    // bottom-right corner of the row.
    val borderGradient = Brush.linearGradient(colors)
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(borderGradient),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility announcements. The tint
        // filter recolors the whole vector LightGray.
        Image(
            painter = rememberVectorPainter(image),
            contentDescription = null,
            // falls back to the theme's icon size when none is given
            modifier = Modifier
                .size(iconSize ?: dimens.iconSize)
                .padding(end = dimens.iconEndPadding),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = 1f,
            colorFilter = ColorFilter.tint(Color.LightGray)
        )
        // The text gets its own end padding, in addition to the icon's end padding that comes
        // before it.
        drawShadowText(label, Modifier.padding(end = dimens.textEndPadding), style = MaterialTheme.typography.bodyLarge)
    }
}
