/*
 * Renders a feature card body: a row with a location icon, a bold title above a dimmed
 * description, and a trailing Switch. The Switch is controlled: it shows verticalScroll and passes
 * each toggle to hideAction, so it only moves when the caller supplies the new value on the next
 * composition. Beneath the row, a tinted notice card holding CardBodyContent appears only when the
 * feature is switched on and tilAction is false.
 */
package onboarding

import app.adaptive.Dimens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brisania.earphonemodeoffon.R

@Composable
fun FeatureCardContent(def: Dimens, hideAction: (Boolean) -> Unit, tilAction: Boolean, verticalScroll: Boolean) {
    Column(modifier = Modifier.padding(def.cardPadding)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null,
                modifier = Modifier.size(def.iconSm),
                tint = accentColor
            )
            Spacer(modifier = Modifier.width(def.spacingMd))
            // Weight 1 gives the text column all width left after the icon and the Switch, so the
            // Switch stays at the right edge however long the text is.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.Content_title),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.titleSmall
                )
                // Alpha 0.6 on the surface text colour makes the description read as secondary to
                // the title.
                Text(
                    text = stringResource(R.string.Content_body),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Switch(checked = verticalScroll, onCheckedChange = { hideAction(it) })
        }
        // Example: verticalScroll true with tilAction false shows the notice. If tilAction is
        // true, or the switch is off, neither the spacer nor the card is composed.
        if (!tilAction && verticalScroll) {
            Spacer(modifier = Modifier.height(def.spacingSm))
            // The Int form of RoundedCornerShape is a percentage of the card's size, so the
            // corners scale with its height rather than staying at a fixed dp.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8),
                colors = CardDefaults.cardColors(containerColor = NoticeCardColor)
            ) {
                CardBodyContent(def)
            }
        }
    }
}
