/*
 * Builds a card column with a bold title and a row of three icon labels joined by two Sync icons.
 * Below the row sit a cross-fading status number and a subtitle. statusState picks which label is
 * marked active and which number is shown. progress drives the alpha of both Sync icons. Both
 * values are read during composition, so a change to either recomposes the card.
 */
package onboarding

import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens
import androidx.compose.foundation.layout.Spacer
import com.brisania.earphonemodeoffon.R

class CompleteCard(
    val spacing: Dimens,
    val statusState: IntState,
    val progress: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.small1 + 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.onboarding_complete_title),
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // The same medium1 gap sits above and below the icon row, so the row stays evenly
            // spaced between the title and the status number.
            Spacer(Modifier.height(spacing.medium1))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Exactly one label gets true when statusState is 0, 1 or 2. Any other value
                // passes false to all three.
                AnimatedIconLabel(
                    Icons.Filled.Headphones,
                    stringResource(R.string.onboarding_status_first),
                    statusState.intValue == 0
                )
                // The tint reads progress.value in composition, so this icon recomposes on every
                // frame the infinite transition produces.
                Icon(
                    Icons.Filled.Sync,
                    contentDescription = null,
                    modifier = Modifier.size(spacing.iconSm),
                    tint = Color.White.copy(alpha = progress.value)
                )
                // This is the middle label, so it is active only when statusState is 1.
                AnimatedIconLabel(
                    Icons.AutoMirrored.Filled.VolumeUp,
                    stringResource(R.string.onboarding_status_second),
                    statusState.intValue == 1
                )
                // This second separator reads the same progress value as the first, so both Sync
                // icons fade in step.
                Icon(
                    Icons.Filled.Sync,
                    contentDescription = null,
                    modifier = Modifier.size(spacing.iconSm),
                    tint = Color.White.copy(alpha = progress.value)
                )
                AnimatedIconLabel(
                    Icons.Filled.Bluetooth,
                    stringResource(R.string.onboarding_status_third),
                    statusState.intValue == 2
                )
            }
            Spacer(Modifier.height(spacing.medium1))
            // When statusState changes, for example from 1 to 2, the old number fades out while
            // the new one fades in. The label only names this animation for tooling.
            AnimatedContent(
                targetState = statusState.intValue,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "status"
            ) { status ->
                Text(text = status.toString())
            }
            Spacer(Modifier.height(spacing.spacingXs))
            // The subtitle uses 80% white, which keeps it visibly weaker than the full-white
            // title.
            Text(
                text = stringResource(R.string.onboarding_complete_subtitle),
                color = Color.White.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
