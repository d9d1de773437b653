/*
 * Draws the app settings icon spinning without end as a busy indicator. It is sized in dp by the
 * caller and tinted with the theme's primary color.
 */
package ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@Composable
fun ProcessingIndicator(size: Float) {
    // The transition is remembered, so the spin keeps running across recompositions.
    val infiniteTransition = rememberInfiniteTransition(label = "settings_spin")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    Icon(
        imageVector = AppSettingsIcon,
        contentDescription = "Processing",
        modifier = Modifier
            .size(size.dp)
            .graphicsLayer { rotationZ = rotation },
        tint = MaterialTheme.colors.primary
    )
}
