/*
 * Lays out a button's inner row: a small open-in-new icon, a fixed gap, then the semibold label
 * text read from resources.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens

/**
 * As a RowScope extension it can only be called inside Row-scoped content, and both the icon size
 * and the gap come from the passed Dimens.
 */
@Composable
internal fun RowScope.OpenInNewContent(dimens: Dimens) {
    Icon(
        Icons.Filled.OpenInNew,
        contentDescription = null,
        modifier = Modifier.size(dimens.iconSm)
    )
    Spacer(modifier = Modifier.width(dimens.iconSpacing))
    Text(
        text = stringResource(R.string.btnGoToClouds),
        fontWeight = FontWeight.SemiBold
    )
}
