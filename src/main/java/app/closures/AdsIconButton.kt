/*
 * Draws a circular, clickable icon button that briefly shrinks and drops its shadow when tapped,
 * then springs back. A tap sets a local pressed flag and calls the caller's onClick. A
 * LaunchedEffect keyed on that flag clears it after a short delay. The scale animation and the
 * shadow elevation both read the same flag, so one tap drives the whole press-and-rebound cycle.
 */
package app.closures

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkRemove
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The caller supplies the icon, colours and border; isPlaying only feeds the icon rotation target,
 * and the button keeps no state beyond its own pressed flag.
 */
@Composable
fun AdsIconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    border: BorderStroke,
    containerColor: Color,
    contentColor: Color,
    isPlaying: Boolean,
    onClick: () -> Unit,
) {
    // Pressed state
    var isAdClicked by remember { mutableStateOf(false) }

    // Add a delay and reset when pressed
    LaunchedEffect(isAdClicked) {
        // The effect restarts on every change of the flag, so setting it back to false here
        // relaunches it once more, and that run does nothing.
        if (isAdClicked) {
            delay(150) // Wait 150ms before resetting isAdClicked
            isAdClicked = false
        }
    }

    // Rebound animation on state change
    val buttonScale by animateFloatAsState(
        targetValue = if (isAdClicked) 0.85f else 1f, // Shrink while pressed
        animationSpec = spring(
            dampingRatio = 0.5f, stiffness = 10000f
        ), // Bounce effect
        label = "button_scale"
    )

    val targetRotation = if (isPlaying && icon == Icons.Filled.BookmarkRemove) 0f else 0f
    val animatedRotation by animateFloatAsState(
        targetValue = targetRotation, animationSpec = spring(
            dampingRatio = 0.5f, stiffness = 1500f
        ), label = "icon_rotation"
    )

    // Used as the shadow elevation: 4dp at rest and 0dp for the press window, so the button looks
    // pushed in.
    val animatedPadding = if (isAdClicked) 0.dp else 4.dp

    Surface(
        modifier = modifier
            .clip(CircleShape)
            .scale(buttonScale)
            .clickable {
                // A second tap inside the 150ms window sets a flag that is already true, so the
                // effect is not relaunched and the reset still follows the first timer.
                isAdClicked = true
                onClick()
            },
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = animatedPadding,
        border = border
    ) {
        Box(
            modifier = Modifier.padding(12.dp), contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.rotate(animatedRotation)
            )
        }
    }
}
