/*
 * Returns animated-visibility content holding a 48 dp close button, drawn as a white icon on 60%
 * black; a tap sets the muted, playing and seeking states to false.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The button is built enabled, so its onClick, which clears all three flags, fires from a
 * tap.
 */
internal fun IconButtonContent(
    isMuted: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val background = Color.Black.copy(alpha = 0.6f)
    val contentColor = Color.White
    val colors = IconButtonDefaults.filledIconButtonColors(
        containerColor = background,
        contentColor = contentColor,
        disabledContainerColor = Color.Unspecified,
        disabledContentColor = Color.Unspecified,
    )
    val onClick = remember {
        {
            // The remember has no keys, so this lambda keeps the state holders from the first
            // composition; it writes into those holders, so whoever reads them sees the change.
            isMuted.value = false
            isPlaying.value = false
            isSeeking.value = false
        }
    }
    FilledIconButton(
        onClick = onClick,
        modifier = Modifier.size(48.dp),
        enabled = true,
        colors = colors,
    ) {
        // With a null content description, accessibility services get no label for the button.
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
