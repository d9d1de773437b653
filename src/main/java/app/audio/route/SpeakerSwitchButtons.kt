/*
 * Shows a bold headline, a tappable card and a caption for switching the audio route to the
 * speaker. The card shrinks while a shared pressed flag is true and springs back once it clears.
 * Tapping the card hands that flag's holder to SpeakerEnforcerSetup, together with the dialog and
 * speaker callbacks. An effect resets the flag to false 150 ms after it turns true, so each press
 * gives one short shrink-and-return. The caption colour depends only on the initialSpeakerActive
 * argument, not on the press.
 */
package app.audio.route

import android.content.Context
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brisania.earphonemodeoffon.R
import app.theme.currentDimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The opt-in is needed for the clickable Card overload from androidx.compose.material, which is
 * marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SpeakerSwitchButtons(
    context: Context,
    initialSpeakerActive: Boolean,
    onUpdateSpeaker: (Boolean) -> Unit,
    onUpdateDialog: (Boolean) -> Unit,
    lifecycleScope: CoroutineScope,
) {
    val dimens = currentDimens()
    // The MutableState object itself is kept so SpeakerEnforcerSetup can write to it; isActive
    // delegates to the same state, so writes from either side recompose this function.
    val pressedState = remember { mutableStateOf(false) }
    var isActive by pressedState

    // Release the pressed state again so the button scales back
    LaunchedEffect(isActive) {
        // The effect restarts on every change of isActive; setting it back to false restarts it
        // once more, but that run skips this branch, so the cycle stops.
        if (isActive) {
            delay(150)
            isActive = false
        }
    }

    // Example: with isActive true the target is 0.9, and the bouncy, high-stiffness spring
    // overshoots slightly before settling; after the reset it animates back to 1.
    val scale by animateFloatAsState(
        targetValue = if (isActive) 0.9f else 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessHigh
        ),
        label = "fix_button_scale"
    )

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        Text(
            text = stringResource(R.string.connection_fix_headphone),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Left,
            maxLines = 1,
            modifier = Modifier.wrapContentHeight()
        )}
        // The spacer and the padded card both use dimens.spacing, so the gap above the card is the
        // spacer plus the card's own padding.
        Spacer(modifier = Modifier.height(dimens.spacing))
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        // On each tap the current context, both callbacks and the shared pressed state go to
        // SpeakerEnforcerSetup; any press feedback comes only through that state.
        Card(
            onClick = {
                SpeakerEnforcerSetup(context, onUpdateDialog, onUpdateSpeaker, pressedState)
            },
            modifier = Modifier
                .wrapContentHeight()
                .padding(dimens.spacing)
                .scale(scale),
            shape = RoundedCornerShape(dimens.cornerRadius * 2),
            elevation = if (isActive) dimens.elevationSmall / 2 else dimens.elevationMedium,
        ) {
            SpeakerSwitchContent(
                modifier = Modifier.fillMaxWidth(),
                dimens = dimens,
            )
        }

        // The colour is picked on each composition from the parameter: red when true, gray when
        // false, switching without any transition.
        val animatedColor = if (initialSpeakerActive) Color.Red else Color.Gray
        Text(
            text = stringResource(R.string.refresh_connection),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold,
            color = animatedColor,
            textAlign = TextAlign.Left,
            maxLines = 1,
            modifier = Modifier.wrapContentHeight()
        )}
    }
}
