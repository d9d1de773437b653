/*
 * Lays out the primary button's inner content as a nested row holding an icon, a spacingXs gap and
 * an extra-bold titleMedium label. isDark picks both the icon and the label resource, so the two
 * always switch together.
 */
package app.ui.buttons

import app.adaptive.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brisania.earphonemodeoffon.R

/**
 * Content for the primary button: an icon and a label, both picked by [isDark].
 */
@Composable
fun RowScope.PrimaryButtonContent(isDark: Boolean, uiState: Dimens) {
    // The nested Row packs the icon and label at its start, whatever arrangement the enclosing
    // button row uses.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically  // Centers icon and text vertically
    ) {
        // Shows Star when isDark is true and PlayArrow otherwise; a null contentDescription leaves
        // the label as the only announced text.
        Icon(
            imageVector = if (isDark) Icons.Filled.Star else Icons.Filled.PlayArrow,
            contentDescription = null,
            modifier = Modifier.size(uiState.iconLg)
        )
        Spacer(modifier = Modifier.width(uiState.spacingXs))
        // The same flag picks the label: button_continue_dark when true, button_continue_light
        // when false.
        val continueLabelRes = if (isDark) R.string.button_continue_dark else R.string.button_continue_light
        Text(
            text = stringResource(continueLabelRes),
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
