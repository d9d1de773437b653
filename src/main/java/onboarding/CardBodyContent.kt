/*
 * Draws a one-line notice: an info icon, a small gap, then the rationale string in muted small
 * text, all vertically centred. The same small spacing value sets both the outer padding and the
 * gap between icon and text.
 */
package onboarding

import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.Icons
import app.adaptive.Dimens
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
import com.brisania.earphonemodeoffon.R

@Composable
fun CardBodyContent(config: Dimens) {
    Row(modifier = Modifier.padding(config.spacingSm), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(config.iconXs),
            tint = accentColor
        )
        Spacer(modifier = Modifier.width(config.spacingSm))
        Text(
            text = stringResource(R.string.Content_rationale),
            color = MutedTextColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
