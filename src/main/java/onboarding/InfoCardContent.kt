/*
 * Lays out one SelectableItem as a compact row: its leading text, then a column with the title and
 * a faded subtitle, then an optional chevron. The middle column takes the leftover width, so the
 * leading text and chevron keep their natural size.
 */
package onboarding

import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.Icons
import app.adaptive.Dimens
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.font.FontWeight
import items.SelectableItem

@Composable
fun InfoCardContent(def: Dimens, card: SelectableItem, hasSubtitle: Boolean) {
    // The two values are horizontal then vertical padding: medium at the sides, small at top and
    // bottom.
    Row(modifier = Modifier.padding(def.spacingMd, def.spacingSm), verticalAlignment = Alignment.CenterVertically) {
        Text(text = card.leading, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.width(def.spacingSm))
        Column(modifier = Modifier.weight(1f)) {
            // Title and subtitle are each capped at one line, so long text is cut off and the row
            // height stays fixed.
            Text(
                text = card.title,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = card.subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // The flag only controls the trailing chevron. The subtitle text above is drawn either
        // way.
        if (hasSubtitle) {
            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(def.iconXs),
                tint = accentColor
            )
        }
    }
}
