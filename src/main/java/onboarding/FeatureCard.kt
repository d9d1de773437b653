/*
 * Draws one full-width feature row: a circular badge holding an icon on the left, then a bold
 * title above a dimmed description. Padding, badge and icon sizes, and gaps all come from the
 * passed Dimens. The badge fill and icon tint use the package-level cardColor and accentColor.
 * Being a ColumnScope extension, it can only be called from inside a Column's content.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens

@Composable
fun ColumnScope.FeatureCard(
    dimens: Dimens,
    icon: ImageVector,
    title: String,
    description: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge diameter is iconXl minus spacingXs, so it is slightly smaller than iconXl; for
        // example, 48.dp and 4.dp would give a 44.dp circle with the iconMd glyph centered in it.
        Box(
            modifier = Modifier
                .size(dimens.iconXl - dimens.spacingXs)
                .clip(CircleShape)
                .background(cardColor),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative (null description); the title next to it carries the meaning
            // for screen readers.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(dimens.iconMd),
                tint = accentColor
            )
        }

        Spacer(modifier = Modifier.width(dimens.spacingLg))
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold
            )
            // This fixed 2.dp gap does not scale with Dimens, unlike the other spacing.
            Spacer(modifier = Modifier.height(2.dp))
            // At 60% alpha of onSurface, the description reads as secondary to the title.
            Text(
                text = description,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            )
        }
    }
}
