/*
 * Draws one permission entry: a header row with an icon circle, title and description, and a
 * status badge, followed by an indented list of bullet lines. The granted flag changes only colors
 * and the badge's spoken label; the layout is the same in both states. Sizes come from Dimens, and
 * colors from the package-level accentColor and cardColor plus the Material theme. As a
 * ColumnScope extension, it must be called inside a Column's content.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens

@Composable
fun ColumnScope.PermissionCard(
    dimens : Dimens,
    bullets : List<String>,
    granted: Boolean,
    icon: ImageVector,
    title: String,
    description: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.cardPadding)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When granted, the circle turns a faint accent tint (10% alpha) instead of
            // cardColor, while the icon stays accentColor in both states.
            Box(
                modifier = Modifier
                    .size(dimens.iconXl - dimens.spacingXs)
                    .clip(CircleShape)
                    .background(if (granted) accentColor.copy(alpha = 0.1f) else cardColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconMd),
                    tint = accentColor
                )
            }
            // The gap here is spacingMd, narrower than the spacingLg that FeatureCard uses between
            // its badge and text.
            Spacer(modifier = Modifier.width(dimens.spacingMd))

            // weight(1f) gives this text column all the width left after the icon, spacer and
            // badge. That keeps the status badge pinned to the right edge and makes long text wrap
            // instead of pushing the badge off.
            Column(Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }

            // Status badge: filled with the accent color once the permission is granted
            Box(
                modifier = Modifier
                    .size(dimens.iconXl + 2.dp)
                    .clip(CircleShape)
                    .background(
                        if (!granted) MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f) else accentColor
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The check glyph is drawn in both states, white on a faint outlineVariant fill or
                // on accentColor. So the fill and the "Granted"/"Not granted" description are what
                // tell the states apart.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = if (granted) "Granted" else "Not granted",
                    modifier = Modifier.size(dimens.iconXs),
                    tint = Color.White
                )
            }
        }

        // This spacer is drawn even when bullets is empty, leaving a spacingSm gap below the
        // header.
        Spacer(modifier = Modifier.height(dimens.spacingSm))

        // Each bullet gets its own row, indented by iconXl plus spacingSm so the list sits under
        // the text rather than under the icon. An empty list adds no rows.
        bullets.forEach { bullet ->
            Row(
                modifier = Modifier.padding(
                    start = dimens.iconXl + dimens.spacingSm,
                    bottom = 2.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 5.dp dot in half-alpha accent serves as the bullet marker.
                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(accentColor.copy(alpha = 0.5f))
                )
                Spacer(modifier = Modifier.width(dimens.spacingSm))
                // Bullet text uses 55% alpha, a touch dimmer than the description's 60%, so it
                // ranks below the header text.
                Text(
                    text = bullet,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

}
