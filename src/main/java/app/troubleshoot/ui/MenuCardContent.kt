/*
 * Draws one collapsible card: a clickable header with a tinted circular icon, a title and a
 * chevron, and below it a body that animates open and closed. The caller owns both pieces of
 * state. Expanded is read and flipped here. Progress is only read, as the chevron's rotation in
 * degrees, so the caller must change it alongside expanded if the chevron should turn. The body is
 * drawn through AnimatedMenuContent, which uses the same Dimens for its padding as the header
 * does.
 */
package app.troubleshoot.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens

@Composable
fun MenuCardContent(
    state: Dimens,
    expanded: MutableState<Boolean>,
    containerColor: Color,
    title: String,
    icon: ImageVector,
    progress: State<Float>,
    content: @Composable () -> Unit
) {
    Card {
        Column {
            // Tapping the header toggles the expanded section.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded.value = !expanded.value }
                    .padding(state.spacingLg),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An iconLg circle filled with containerColor at 15% alpha, so the icon inside,
                // drawn in full containerColor, stands out against a faint tint of the same
                // colour.
                Surface(
                    modifier = Modifier.size(state.iconLg),
                    shape = CircleShape,
                    color = containerColor.copy(alpha = 0.15f)
                ) {
                    MenuScaffoldContent(state, icon, containerColor)
                }
                Spacer(modifier = Modifier.width(state.spacingMd))
                // weight(1f) gives the title all leftover width, which pushes the chevron to the
                // row's end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                // Decorative chevron whose angle comes straight from progress.value, so it stays
                // put unless the caller updates progress.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(progress.value),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
            }
            // The body opens over 300 ms and closes over 200 ms. The fade and the size change
            // share each duration, so the body fades while the card grows or shrinks.
            AnimatedVisibility(
                visible = expanded.value,
                enter = fadeIn(tween(300)) + expandVertically(tween(300)),
                exit = fadeOut(tween(200)) + shrinkVertically(tween(200))
            ) {
                // Called inside the AnimatedVisibility block, which supplies the
                // AnimatedVisibilityScope receiver that AnimatedMenuContent needs.
                AnimatedMenuContent(state, content)
            }
        }
    }
}
