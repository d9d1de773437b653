/*
 * Lays out the inside of the premium status card: a header row with a tier emoji, a title and
 * subtitle, an optional badge and an expand arrow, and below it a feature list that opens and
 * closes with an animation driven by the shared expanded state. This composable only reads that
 * state; drawPremiumStatus flips it through the card's click handler. That caller passes
 * isLifetime as isPremium and the remaining-time label as displayName.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.premium.PremiumFeature

// Body of the premium status card: header row with the expand toggle, and the expandable feature list.
@Composable
internal fun drawContent(
    dimens: Dimens,
    isPremium: Boolean,
    unlockedFeatures: List<Pair<PremiumFeature, Long>>,
    isActive: Boolean,
    unlockedCount: Int,
    displayName: String,
    expandedState: MutableState<Boolean>,
    featureExpiries: List<Pair<PremiumFeature, Long>>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = if (isPremium) "👑" else "⭐", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.width(dimens.spacingLg))
            // Weight gives this column the width left after the emoji, spacer, badge and icon, so
            // long titles are confined here instead of pushing the arrow off the row.
            Column(modifier = Modifier.weight(1f, fill = true)) {
                // isActive wins over the count: with isActive false and three features, the title
                // reads "3 features unlocked".
                Text(
                    text = if (isActive) "Premium Active" else "$unlockedCount features unlocked",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                // The count and displayName are passed to the string resource as format arguments,
                // in that order.
                Text(
                    text = stringResource(2131886418, unlockedCount, displayName),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The badge repeats displayName only when the card is not premium and the passed list
            // is non-empty.
            if (!isPremium && unlockedFeatures.isNotEmpty()) {
                Surface(
                    modifier = Modifier.padding(end = dimens.spacingLg),
                    shape = RoundedCornerShape(dimens.badgeCornerRadius),
                    color = Color(0xFFFF9800).copy(alpha = 0.2f)
                ) {
                    Text(text = displayName)
                }
            }
            // The arrow has no click handler of its own. It only mirrors expandedState, pointing
            // up while the list is open.
            Icon(
                imageVector = if (expandedState.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = if (expandedState.value) "Collapse" else "Expand",
                modifier = Modifier.size(dimens.iconSize)
            )
        }
        AnimatedVisibility(
            visible = expandedState.value,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column {
                // Lists every pair handed in, one text row per feature in the caller's order. An
                // empty list gives an empty column.
                featureExpiries.forEach { (feature, expiryMillis) ->
                    Text(text = feature.toString())
                }
            }
        }
    }
}
