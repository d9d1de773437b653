package app.ui.buttons

import U.Y_2
import U.v0_2
import Y.C2_2
import app.adaptive.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import b1.B_2

/**
 * Content for the primary button: an icon and a label, both picked by [isDark].
 */
@Composable
fun RowScope.PrimaryButtonContent(isDark: Boolean, uiState: Dimens) {
    // The icon and the label are picked independently from the same isDark flag, so the two
    // branches have to be kept in step.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically  // Centers icon and text vertically
    ) {
        Icon(
            imageVector = if (isDark) v0_2.a() else Y_2.a(),
            contentDescription = null,
            modifier = Modifier.size(uiState.iconLg)
        )
        // Spacing comes from Dimens rather than a fixed dp, so the gap scales with the same
        // dimensions as the icon.
        Spacer(modifier = Modifier.width(uiState.spacingXs))
        // The light and dark labels are separate string resources, so every translation needs
        // both.
        val continueLabelRes = if (isDark) R.string.button_continue_dark else R.string.button_continue_light
        Text(
            text = stringResource(continueLabelRes),
            fontWeight = B_2.i,
            style = C2_2.a_5.current.h
        )
    }
}
