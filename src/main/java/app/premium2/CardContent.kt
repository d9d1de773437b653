/*
 * Draws one vertically centred row, padded by settings.cardPadding, with an icon next to a text
 * line. As a ColumnScope extension it can only be called inside a Column.
 */
package app.premium2

import U.I0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens

@Composable
fun ColumnScope.CardContent(settings: Dimens) {
    Row(
        modifier = Modifier.padding(settings.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = I0_2.a(),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.w,
        )

        Text(
            text = stringResource(R.string.coming_soon, settings.label),
            style = MaterialTheme.typography.l,
        )
    }
}
