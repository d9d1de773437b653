/*
 * Composable slot for column-scoped cards that draws one full-width row: a tertiary-colored info
 * icon, a gap, then a column with a bold wireless info title above a smaller, dimmed performance
 * note. Padding, icon size and spacing all come from the Dimens passed in, so resizing is done
 * there rather than here.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import app.adaptive.Dimens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.font.FontWeight

/**
 * Row with an icon, the wireless info title and a dimmed note.
 */
class InfoCard(val theme: Dimens) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(card: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(theme.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative with a null description, so screen readers go straight to the
            // two texts beside it.
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.size(theme.iconSize),
                tint = MaterialTheme.colorScheme.tertiary
            )
            // theme.itemSpacing sets the horizontal gap between the icon and the text column.
            Spacer(Modifier.width(theme.itemSpacing))
            Column {
                Text(stringResource(R.string.wireless_info), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                // The note uses onTertiaryContainer at alpha 0.7 and bodySmall, which keeps it
                // below the titleSmall heading in emphasis.
                Text(stringResource(R.string.wireless_performance_note), color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
