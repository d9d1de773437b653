/*
 * Lays out a row of three controls: a bookmark toggle built on AdsIconButton, a skip-next icon,
 * and a mode switch icon. Start and next only forward taps to the caller's callbacks, each with
 * its own press-and-rebound scale animation. The mode switch reads and writes a remembered mode
 * state and changes it only after ModeChangeDialog calls back. The accentColor declared in the row
 * is shared by the bookmark button and the enabled mode icon.
 */
package app.closures

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkAdd
import androidx.compose.material.icons.filled.BookmarkRemove
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.ModeChangeDialog
import app.mode.rememberModeEnabledState
import kotlinx.coroutines.delay

@Composable
fun MediaPlayerControllerWithAds(
    isPlaying: Boolean,
    onStart: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start
        val accentColor = Color.LightGray

        // The icon follows isPlaying: BookmarkRemove while playing and BookmarkAdd otherwise.
        // Alphas of 0.3 and 0.1 give a faint border and fill in the same grey.
        AdsIconButton(
            icon = if (isPlaying) Icons.Filled.BookmarkRemove else Icons.Filled.BookmarkAdd,
            border = BorderStroke(1.dp, accentColor.copy(alpha = 0.3f)),
            containerColor = accentColor.copy(alpha = 0.1f),
            contentColor = accentColor,
            isPlaying = isPlaying,
            onClick = { onStart() }
        )

        // Next
        var adClicked by remember { mutableStateOf(false) }

        // Reset adClicked ~200ms after it becomes true
        LaunchedEffect(adClicked) {
            // Same pattern as AdsIconButton, but with a longer 200ms window and a deeper 0.8
            // shrink.
            if (adClicked) {
                delay(200)
                adClicked = false
            }
        }

        val scale by animateFloatAsState(
            targetValue = if (adClicked) 0.8f else 1f,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 10000f),
            label = "next_scale"
        )

        Icon(
            Icons.Filled.SkipNext,
            "Next",
            Modifier
                .scale(scale)
                .clickable {
                    adClicked = true
                    onNext()
                },
            tint = MaterialTheme.colorScheme.primary
        )

        // Mode switch; a missing value counts as enabled
        val modeState = rememberModeEnabledState()
        // A null value is read as enabled, so the icon, tint and rotation show the enabled look
        // until a value is stored.
        val modeEnabled = modeState.value ?: true
        // Stays false on first composition, so the initial rotation snaps instead of spinning;
        // only the dialog callback turns it on.
        var animateSwitch by remember { mutableStateOf(false) }
        var showDialog by remember { mutableStateOf(false) }

        // Animate the rotation on state change
        val targetRotation = if (modeEnabled) 360f else 0f
        // Going from 0 to 360 draws one full spin that ends at the same orientation, so the change
        // shows only as motion.
        val animatedRotation by animateFloatAsState(
            targetValue = targetRotation,
            animationSpec = if (animateSwitch) spring(
                dampingRatio = 0.5f, stiffness = 1500f
            ) else snap(),
            label = "switch_rotation"
        )

        // The drawable and tint follow modeEnabled; a tap only opens the dialog and never flips
        // the mode itself.
        Icon(
            painterResource(if (modeEnabled) 2131231004 else 2131230991),
            stringResource(2131887306),
            Modifier
                .rotate(animatedRotation)
                .clickable { showDialog = true },
            tint = if (modeEnabled) accentColor else MaterialTheme.colorScheme.onSurface
        )

        if (showDialog) {
            // The dialog is given the value the mode would become, and its callback is the only
            // place that writes modeState.
            ModeChangeDialog(!modeEnabled) {
                showDialog = false
                // Set before writing the new mode, so the rotation change that the write triggers
                // uses the spring rather than snap.
                animateSwitch = true
                modeState.value = !modeEnabled
            }
        }
    }
}
