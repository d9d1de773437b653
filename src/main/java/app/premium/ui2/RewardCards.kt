/*
 * Provides a clickable option card and a dialog that hosts SpeakerMilestoneContent. The card takes
 * its container colour, border and note from the selected flag and its check badge from the
 * highlighted flag. Where both flags affect the same property, selected wins. The dialog passes
 * points straight through, turns each unlock from minutes into milliseconds before calling
 * onSelectReward, and wires the content's onClick to onDismiss.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.brisania.earphonemodeoffon.R

/**
 * Clickable card with a leading [subtitle] label and a [title].
 * [selected] tints the card gold and shows the "free this time" note;
 * [highlighted] tints it with the primary colour and adds a badge.
 */
@Composable
fun showTitledCard(
    title: String,
    subtitle: String,
    highlighted: Boolean,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    val cardColors = CardDefaults.cardColors(
        containerColor = when {
            // Selected is tested first, so a card that is both selected and highlighted gets the
            // translucent gold fill, not the primary tint.
            selected -> Color(0xFFFFD700).copy(alpha = 0.2f)
            highlighted -> MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
            else -> MaterialTheme.colorScheme.surfaceVariant
        }
    )

    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = cardColors,
        border = if (highlighted || selected) {
            // The border follows the same precedence as the fill: a 2 dp border appears when
            // either flag is set, gold if selected and primary otherwise, while a plain card has
            // no border.
            androidx.compose.foundation.BorderStroke(
                2.dp,
                if (selected) Color(0xFFFFD700) else MaterialTheme.colorScheme.primary
            )
        } else null
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The subtitle uses the larger headline style and sits ahead of the title, so it reads
            // as a leading label.
            Text(
                text = subtitle,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the title column all the width left after the subtitle and spacer,
            // which keeps the badge pinned to the trailing edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                // The note appears under the title only for a selected card and uses the same gold
                // as its border.
                if (selected) {
                    Text(
                        text = stringResource(R.string.dashboard_free_this_time),
                        color = Color(0xFFFFD700),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The badge depends on highlighted alone, so a card with both flags shows a gold fill
            // with a primary-coloured check.
            if (highlighted) {
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = MaterialTheme.colorScheme.primary
                ) {
                    // With a null content description, accessibility services announce nothing for
                    // the check.
                    Icon(
                        Icons.Default.Check,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                }
            }
        }
    }
}

/**
 * Dialog for picking a reward with the given [points]; the pick is
 * forwarded to [onSelectReward].
 */
@Composable
fun showRewardPicker(
    points: Long,
    onDismiss: () -> Unit,
    onSelectReward: (Long) -> Unit
) {
    // The dialog uses default properties, so a back press and an outside tap both route to
    // onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // Worked example: an unlock of 5 minutes reaches onSelectReward as 5 * 60_000 = 300_000
        // milliseconds.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(24.dp)
        ) {
            // Tapping the milestone card dismisses the dialog, while an unlock passes its length
            // to onSelectReward. The cards count minutes; onSelectReward takes milliseconds.
            SpeakerMilestoneContent(
                points = points,
                onUnlock = { minutes -> onSelectReward(minutes * 60_000L) },
                onClick = onDismiss
            )
        }
    }
}
