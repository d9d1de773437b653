/*
 * Renders a volume card with a header row, showing the title and a current/max readout, and a
 * control row holding a level icon and a slider. Volume and maxVolume are read as Compose state,
 * so the card recomposes when either changes. Slider moves go to a remembered VolumeChange handler
 * that also receives isDragging. The end of a drag goes to a remembered ScreenLaunchActions.
 */
package app.audio.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeDown
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens
import onboarding.ScreenLaunchActions

class VolumeCard(
    private val modifier: Modifier,
    private val dimens: Dimens,
    private val maxVolume: IntState,
    private val volume: FloatState,
    private val maxVolumeProvider: Mc.j_2<Int>,
    private val isDragging: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The ColumnScope, Composer and int arguments are not read; the body builds its own Column.
     */
    @Composable
    override fun invoke(
        header: ColumnScope,
        it: Composer,
        p2: Int,
    ) {
        // The translucent gradient is applied before the inner padding, so it covers the card's
        // whole area.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .background(brush = Brush.linearGradient(colors = listOf(Color.e.copy(alpha = .1f), Color.i.copy(alpha = .1f))))
                    .padding(dimens.spacingXs),
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(dimens.spacingMd),
                horizontalArrangement = Arrangement.f,
            ) {
                Text(
                    stringResource(R.string.volume_title),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The readout shows only when maxVolume is positive, and volume is truncated, so
                // 7.9 of 15 shows as 7/15.
                Text(
                    text = if (0 < maxVolume.intValue) "${volume.floatValue.toInt()}/${maxVolume.intValue}" else "",
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primary,
                )
            }

            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(dimens.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingLg),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector =
                        when {
                            volume.floatValue == 0f -> Icons.AutoMirrored.Filled.VolumeOff
                            // Half of the maximum uses integer division, so with a maximum of 15
                            // the threshold is 7: a volume of 6.9 shows the low icon and 7 shows
                            // the high one. Only an exact 0f selects the muted icon.
                            volume.floatValue < maxVolume.intValue / 2 -> Icons.AutoMirrored.Filled.VolumeDown
                            else -> Icons.AutoMirrored.Filled.VolumeUp
                        },
                    contentDescription = stringResource(R.string.volume_control_description),
                    modifier = Modifier.size(dimens.iconMd),
                    tint = MaterialTheme.colorScheme.primary,
                )

                // The upper bound is never below 1, so the range stays non-empty. With a maximum
                // of 0 the range is 0..1, and the slider is also disabled below.
                val volumeSteps = if (maxVolume.intValue < 1) 1 else maxVolume.intValue
                // The handler is rebuilt only when maxVolumeProvider changes, so it keeps the
                // isDragging and volume objects it had when it was first created with that
                // provider.
                val sliderChangeHandler =
                    remember(maxVolumeProvider) {
                        VolumeChange(
                            maxVolumeProvider = maxVolumeProvider,
                            isDragging = isDragging,
                            volume = volume,
                        )
                    }
                // It is remembered with no key, so every recomposition at this call site reuses
                // the same object.
                val onDragFinished =
                    remember {
                        ScreenLaunchActions(isDragging, 9)
                    }
                // steps = 0 makes the slider continuous, so volume can hold fractional values that
                // the readout truncates.
                Slider(
                    value = volume.floatValue,
                    onValueChange = sliderChangeHandler,
                    modifier = Modifier.weight(1f),
                    enabled = maxVolume.intValue > 0,
                    valueRange = 0f..volumeSteps.toFloat(),
                    steps = 0,
                    onValueChangeFinished = onDragFinished,
                )
            }
        }
    }
}
