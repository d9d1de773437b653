/*
 * Lists the features the user holds, one row each, with how long each has left. Every pair holds a
 * feature and its end time, which is compared with System.currentTimeMillis and so is in epoch
 * milliseconds. A row shows the feature's iconRes as text, a description from featureDescription,
 * and a remaining-time label that is either "Forever" or formatRemaining's output. Content can
 * only be called inside an AnimatedVisibilityScope.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens
import com.galtafen.core.premium.PremiumFeature
import app.premium.ui.featureDescription

private class PremiumFeatureList(private val dimens: Dimens, private val features: List<Pair<PremiumFeature, Long>>) {
    context(AnimatedVisibilityScope)
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(top = dimens.spacingLarge),
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear in list order, and an empty list leaves just the top-padded empty
            // column. The remaining time is computed during composition and does not count down by
            // itself; it changes only when the list recomposes.
            features.forEach { (feature, endAt) ->
                // Long.MAX_VALUE marks a feature that never expires
                val remaining =
                    if (endAt == Long.MAX_VALUE) "Forever"
                    else formatRemaining(
                        (endAt - System.currentTimeMillis()).coerceAtLeast(0L)
                    )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimens.spacingSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // iconRes is passed as text, so it is drawn as a string in the title style and
                    // is not loaded as a drawable.
                    Text(text = feature.iconRes, style = MaterialTheme.typography.titleMedium)
                    Spacer(modifier = Modifier.width(dimens.spacingMedium))
                    // Weight 1f lets the description take all space left between the icon and the
                    // remaining-time label, which keeps that label pinned to the row's end.
                    Text(
                        text = featureDescription(feature),
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The same Long.MAX_VALUE test picks the label color, so permanent features
                    // and timed features each get their own fixed color.
                    Text(
                        text = remaining,
                        color = Color(if (endAt == Long.MAX_VALUE) 0xFFFFD700 else 0xFFFF9800),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
