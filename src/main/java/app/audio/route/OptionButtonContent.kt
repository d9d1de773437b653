/*
 * Lays out the face of an option button as a full-width row on a red-to-magenta gradient, holding
 * a white icon and a white one-line label. Two weighted columns share the width: the icon column
 * right-aligns its icon toward the label, and the label column sits to its right. All padding and
 * the icon size come from the Dimens passed in, so the layout follows whatever sizes it supplies.
 */
package app.audio.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens

/**
 * Icon and label row content for option buttons.
 */
class OptionButtonContent(
    private val dimens: Dimens,
    private val icon: ImageVector,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes after the background in the modifier chain, so the gradient also fills the
        // vertical padding.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(brush = Brush.linearGradient(colors = listOf(Color.Red, Color.Magenta)))
                    .padding(vertical = dimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Weights 3.5 and 6.5 sum to 10, so on a 300.dp row this column gets 105.dp and the
            // text column gets 195.dp, each before its own inner padding.
            Column(
                modifier =
                    Modifier
                        .weight(3.5f)
                        .padding(dimens.spacingSm),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // A null content description leaves the icon out of the accessibility text, so
                // only the label is announced.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconMd),
                    tint = Color.White,
                )
            }
            Column(
                modifier =
                    Modifier
                        .weight(6.5f)
                        .padding(dimens.spacingSm),
                verticalArrangement = Arrangement.Center,
            ) {
                // With maxLines = 1, a label too long for its weighted column is cut off rather
                // than wrapped.
                Text(
                    text = text,
                    modifier = Modifier.wrapContentWidth(),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                )
            }
        }
    }
}
