/*
 * Renders bold, ellipsized text that is not drawn until a layout pass fits its width. Each layout
 * that overflows shrinks the font by a tenth, which recomposes and lays the text out again. Once a
 * layout fits, the flag lets DrawOrDismissLambda draw the content.
 */
package app.premium.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

// Text that stays invisible until its layout fits, shrinking the style while it overflows.
@Composable
@JvmName("drawShadowText") // TimedRecompose (Java) calls it by this name
fun drawShadowText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) {
    // Seeded from style on the first composition only, so later style arguments do not replace the
    // shrunk copy.
    val state = remember { mutableStateOf(style) }
    val isActive = remember { mutableStateOf(false) }
    val drawWhenReady = remember { DrawOrDismissLambda(isActive, 0) }
    Text(
        text = text,
        modifier = modifier.drawWithContent(drawWhenReady),
        color = color,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.didOverflowWidth) {
                // For example, 20sp becomes 18sp, then 16.2sp, until the text fits.
                state.value = state.value.copy(fontSize = state.value.fontSize * 0.9f)
            } else {
                // The flag is never reset, so any later overflow shrinks the text while it stays
                // visible.
                isActive.value = true
            }
        },
        style = state.value
    )
}
