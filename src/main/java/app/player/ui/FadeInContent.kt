/*
 * Builds animated-visibility content that draws a 3 dp progress strip: a translucent white
 * full-width track with a primary-colored bar on top, sized by the given fraction.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

internal fun FadeInContent(
    alpha: Float,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(3.dp)
            .background(Color.White.copy(alpha = 0.3f), RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The fraction is clamped to 0..1, so 0.25 fills a quarter of the track, 1.4 fills all of
        // it and -0.2 draws nothing.
        Box(
            Modifier
                .fillMaxWidth(alpha.coerceIn(0f, 1f))
                .height(3.dp)
                .background(MaterialTheme.colorScheme.primary, RectangleShape)
        )
    }
}
