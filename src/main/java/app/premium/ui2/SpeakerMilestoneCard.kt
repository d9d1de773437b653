/*
 * Renders the milestone panel for a point total: a header, the points line, unlock cards, one card
 * for each threshold already reached (3, 5, 10, 20, 50), and a hint with the points still missing
 * for the next threshold. Every card is drawn by showTitledCard and reports its threshold through
 * onUnlock, while onClick goes only to the header's icon button. Highlighting is computed from
 * points alone, so the panel changes only when the caller passes a new total.
 */
package app.premium.ui2

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.update.findActivity
import com.brisania.earphonemodeoffon.R

/**
 * Must be called inside a ColumnScope, and points is used as given, so a negative total reaches no
 * milestone and asks for more points, e.g. -2 needs 3 - (-2) = 5.
 */
@Composable
internal fun ColumnScope.SpeakerMilestoneContent(
    points: Long,
    onUnlock: (Long) -> Unit,
    onClick: () -> Unit
) {
    /**
     * Milestone Speaker Mode UI:
     * - Header with a close button and the points total
     * - Debug-only and regular unlock cards
     * - Cards for the milestones already reached
     * - Points still needed for the next milestone
     */
    Column(modifier = Modifier.padding(24.dp)) {
        // SpaceEvenly spreads the title column and the icon button across the full width instead
        // of pinning the button to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = "\ud83c\udf89 ${stringResource(R.string.lbl_milestone_title)}",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(R.string.lbl_milestone_subtitle),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            IconButton(
                onClick = onClick
            ) {
            }
        }
        Spacer(modifier = Modifier.height(24.dp))

        // The total is passed as the format argument of the points string.
        Text(
            text = stringResource(R.string.lbl_points_total, points),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )

        // This card is only offered in debuggable builds
        val context = LocalContext.current.findActivity()
        // FLAG_DEBUGGABLE is one bit in the flags mask, so it is tested with a bitwise and against
        // zero; non-debuggable builds skip both the spacer and the card.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Spacer(modifier = Modifier.height(16.dp))
            // Offers the five-point unlock, highlighted while the total is below 5.
            showTitledCard(
                title = stringResource(R.string.lbl_five_minute_realm),
                subtitle = "\u26a1",
                highlighted = points < 5,
                selected = false,
                onClick = { onUnlock(5L) }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Shown in every build and highlighted until three points are reached; after that it stays
        // visible but plain.
        showTitledCard(
            title = stringResource(R.string.lbl_three_minute_winner),
            subtitle = "\u26a1",
            highlighted = points < 3,
            selected = false,
            onClick = { onUnlock(3L) }
        )

        // --- Earned (unlocked) cards ---
        if (points >= 3) {
            Spacer(modifier = Modifier.height(12.dp))
            // Each earned card is highlighted only within its own band, [3,5), [5,10), [10,20),
            // [20,50) and from 50 up, so at most one earned card is highlighted at a time; with 7
            // points the 3 and 5 cards show and only the 5 card is highlighted.
            showTitledCard(
                title = stringResource(R.string.lbl_three_mode_unlocked),
                subtitle = "\ud83d\udd25",
                highlighted = points >= 3 && points < 5,
                selected = false,
                onClick = { onUnlock(3L) }
            )
        }

        if (points >= 5) {
            Spacer(modifier = Modifier.height(12.dp))
            showTitledCard(
                title = stringResource(R.string.lbl_five_mode_unlocked),
                subtitle = "\u2b50",
                highlighted = points >= 5 && points < 10,
                selected = false,
                onClick = { onUnlock(5L) }
            )
        }

        if (points >= 10) {
            Spacer(modifier = Modifier.height(12.dp))
            showTitledCard(
                title = stringResource(R.string.lbl_ten_mode_unlocked),
                subtitle = "\ud83d\udc8e",
                highlighted = points >= 10 && points < 20,
                selected = false,
                onClick = { onUnlock(10L) }
            )
        }

        if (points >= 20) {
            Spacer(modifier = Modifier.height(12.dp))
            showTitledCard(
                title = stringResource(R.string.lbl_twenty_power_charger),
                subtitle = "\ud83d\udc51",
                highlighted = points >= 20 && points < 50,
                selected = false,
                onClick = { onUnlock(20L) }
            )
        }

        if (points >= 50) {
            Spacer(modifier = Modifier.height(12.dp))
            // The top milestone has no upper band, so once it is reached it is always highlighted,
            // and it is the only card passed selected = true.
            showTitledCard(
                title = stringResource(R.string.lbl_fifty_legend),
                subtitle = "\ud83c\udfc6",
                highlighted = true,
                selected = true,
                onClick = { onUnlock(50L) }
            )
        }

        // Branches are checked in ascending order, so the first threshold above the total wins:
        // with 12 points the 20 branch applies and asks for 8 more toward the twenty-point title;
        // at 50 or more the result is null.
        val progressText = when {
            points < 3 -> stringResource(R.string.lbl_points_needed, 3 - points, stringResource(R.string.lbl_three_mode_unlocked))
            points < 5 -> stringResource(R.string.lbl_points_needed, 5 - points, stringResource(R.string.lbl_five_mode_unlocked))
            points < 10 -> stringResource(R.string.lbl_points_needed, 10 - points, stringResource(R.string.lbl_ten_mode_unlocked))
            points < 20 -> stringResource(R.string.lbl_points_needed, 20 - points, stringResource(R.string.lbl_twenty_power_charger))
            points < 50 -> stringResource(R.string.lbl_points_needed, 50 - points, stringResource(R.string.lbl_fifty_legend))
            else -> null
        }

        // A null hint, which happens only at 50 points or more, draws neither the spacer nor the
        // text.
        progressText?.let {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
