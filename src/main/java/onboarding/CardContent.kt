/*
 * Fills the accent card from AnimatedCardVisibility with an info notice: a header row that pairs
 * an Info icon with a bold title, then a dimmer body text below. Colours come from BridgeContext
 * and every size and gap comes from Dimens, so the card follows the adaptive dimensions its parent
 * passes down.
 */
package onboarding

import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.Icons
import app.adaptive.Dimens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

class CardContent(val state: Dimens) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        run {
            Column(modifier = Modifier.padding(state.cardPadding)) {
                // CenterVertically centres the small icon against the title's line height.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null, so screen readers skip the icon and read only
                    // the title beside it.
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = null,
                        modifier = Modifier.size(state.iconXs),
                        tint = BridgeContext.iconTint
                    )

                    Spacer(modifier = Modifier.width(state.spacingSm))

                    // The title and body strings are looked up by resource IDs written as raw
                    // integers.
                    Text(
                        text = stringResource(0x7f12036a),
                        color = BridgeContext.textColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                Spacer(modifier = Modifier.height(state.spacingXs))

                // The body reuses the title colour at 70% alpha so it reads as secondary to the
                // title.
                Text(
                    text = stringResource(0x7f120369),
                    color = BridgeContext.textColor.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
