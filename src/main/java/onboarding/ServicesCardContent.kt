/*
 * Draws one padded row: an info icon tinted with accentColor, a small gap, then the services title
 * in subtleColor. It is an extension on ColumnScope, so it can only be called inside a
 * Column-based slot. ServicesVisibilityContent calls it from a Card body, which is such a slot.
 */
package onboarding

import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

@Composable
internal fun ColumnScope.ServicesCardContent(
    dimens: Dimens,
) {
    // Vertical centering keeps the icon level with the text's midline at any text size.
    Row(
        modifier = Modifier.padding(dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so screen readers skip the icon and read only the title.
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(dimens.iconMd),
            tint = accentColor,
        )
        Spacer(modifier = Modifier.width(dimens.spacingSm))
        Text(
            text = stringResource(R.string.onboarding_services_title),
            color = subtleColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
