/*
 * Draws a play-circle icon followed by the button_stop text inside the caller's button row, with
 * size and spacing taken from the given Dimens.
 */
package app.ui.buttons

import app.adaptive.Dimens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R

/**
 * Content for the outlined secondary button: an icon and a label.
 */
@Composable
fun RowScope.OutlinedButtonContent(uiState: Dimens) {
    // A null contentDescription means screen readers skip the icon and announce only the text
    // label after it.
    Icon(
        imageVector = Icons.Filled.PlayCircle,
        contentDescription = null,
        modifier = Modifier.size(uiState.iconXs)
    )
    // The icon-to-label gap uses spacingXs, so it scales with the Dimens the caller passes.
    Spacer(modifier = Modifier.width(uiState.spacingXs))
    Text(stringResource(R.string.button_stop))
}
