/*
 * Lays out the inside of AnimatedCardWrapper's outlined card as one padded row: a notification
 * icon centred on a round accent badge, a spacingMd gap, then a column with a bold label and a
 * faded description. The ColumnScope that the card supplies is not used, and the row is the card's
 * only child.
 */
package onboarding

import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.Icons
import app.adaptive.Dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

class CardDetailsContent(val state: Dimens) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        run {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(state.cardPadding)
            ) {
                // Icon on a round badge
                Box(
                    modifier = Modifier
                        .size(state.iconContainerSize)
                        .clip(CircleShape)
                        .background(BridgeContext.accentBackground),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is iconXs and the badge is iconContainerSize, and Alignment.Center
                    // splits the difference evenly; for example, a 16 dp icon in a 40 dp badge
                    // leaves 12 dp on each side.
                    Icon(
                        imageVector = Icons.Filled.NotificationsActive,
                        contentDescription = null,
                        modifier = Modifier.size(state.iconXs),
                        tint = BridgeContext.iconTint
                    )
                }

                Spacer(modifier = Modifier.width(state.spacingMd))

                // weight(1f) gives the text column all the width left after the badge and the gap,
                // so long text wraps instead of pushing the row past the card.
                Column(modifier = Modifier.weight(1.0f, fill = true)) {
                    Text(
                        text = stringResource(0x7f12039f),
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold
                    )

                    // onSurface at 60% alpha dims the description below the label, which keeps the
                    // default text colour.
                    Text(
                        text = stringResource(0x7f12039e),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
