/*
 * Draws a fixed-size header band with a music icon and a one-line bold title, centred on a
 * light-gray-to-blue diagonal gradient. All sizes except the font come from the passed Dimens, so
 * the band scales with the adaptive layout values.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.adaptive.Dimens

/**
 * Header row with an icon and a title on a gradient background
 */
@Composable
fun QuickFixContent(dimens: Dimens) {
    // Height is four thirds of the button height, so a 60 dp button gives an 80 dp band. The
    // background comes before the padding, so the gradient fills the padded area too. With default
    // offsets the gradient runs from the top-left corner to the bottom-right.
    Row(
        modifier = Modifier
            .height((dimens.buttonHeight * 4 / 3))
            .width(dimens.maxContentWidth)
            .background(brush = Brush.linearGradient(listOf(Color.LightGray, Color.Blue)))
            .padding(vertical = dimens.screenPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative only: the null description keeps accessibility services from announcing it.
        Icon(
            imageVector = Icons.Default.LibraryMusic,
            contentDescription = null,
            modifier = Modifier.size(dimens.iconMd),
            tint = Color.Gray
        )

        // Adds to the text's own spacingSm padding, so the visible gap between icon and title is
        // twice spacingSm.
        Spacer(modifier = Modifier.width(dimens.spacingSm))

        // The explicit 18 sp size and bold weight take precedence over the matching values in the
        // bodyLarge style. maxLines of 1 keeps the band height fixed even when the title is long.
        Text(
            text = stringResource(id = R.string.calib1),
            modifier = Modifier
                .wrapContentWidth()
                .padding(dimens.spacingSm),
            color = Color.Gray,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
