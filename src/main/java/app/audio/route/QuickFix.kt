/*
 * Builds a row of three pressable cards for quick audio actions, each drawn by OptionButton, which
 * plays a short shrink-and-bounce animation on every click. OptionButton keeps its own pressed
 * flag: a click runs the caller's action, then sets the flag, and a keyed effect clears it 150 ms
 * later. QuickFixButtons places three such cards in equal-width slots between two spacers. The
 * first card starts or stops the given ClickSound, and the other two pass the context to
 * ClickSoundLambda.
 */
package app.audio.route

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dialpad
import androidx.compose.material.icons.filled.SettingsBackupRestore
import androidx.compose.material.icons.rounded.BluetoothAudio
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens
import app.audio.widget.ClickSoundLambda
import com.galtafen.core.util.ClickSound
import kotlinx.coroutines.delay

/**
 * Card with an icon above a caption that runs onClick and briefly shrinks. The pressed flag is
 * local to each call site, so buttons animate independently, and it drives both the scale and the
 * elevation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OptionButton(
    modifier: Modifier,
    icon: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    val dimens = Dimens.current
    var isPressed by remember { mutableStateOf(false) }
    // Reset the pressed state shortly after a click
    androidx.compose.runtime.LaunchedEffect(isPressed) {
        // Setting the flag to true restarts this effect, which waits and then sets it back to
        // false. That change restarts the effect once more, but the check stops it doing anything.
        // A second click within the 150 ms changes nothing, because the key is already true and
        // the running delay is not restarted.
        if (isPressed) {
            delay(150)
            isPressed = false
        }
    }
    
    // Springs toward 0.85 while pressed and back to 1.0 after. Damping of 0.5 gives a visible
    // overshoot on the way back, and the high stiffness keeps each leg short enough to fit the 150
    // ms press window.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.85f else 1.0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 10000f),
        label = "option_button_scale"
    )
    
    // Elevation jumps between the two values without animation, so the shadow drops at once while
    // the scale eases.
    val elevation = if (isPressed) 2.dp else 10.dp

    // The caller's action runs before the flag is set, so the animation starts even if the action
    // itself recomposes the screen.
    Card(
        onClick = {
            onClick()
            isPressed = true
        },
        modifier = modifier.scale(scale),
        shape = RoundedCornerShape(dimens.cornerRadius * 2),
        elevation = elevation
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Padding is applied inside the fixed size, so it shrinks the drawn glyph rather than
            // enlarging the box; a 60 dp button height gives a 20 dp box.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(dimens.buttonHeight / 3)
                    .padding(dimens.spacingXs2),
            )
            Text(
                text = text,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * Fixed-height row of three quick actions with vertical spacing above and below.
 */
@Composable
fun QuickFixButtons(
    view: @Composable () -> Unit,
    context: Context,
    clicksound: ClickSound,
    media: MutableState<Boolean>,
) {
    val dimens = Dimens.current
    val result = remember { mutableStateOf(false) }
    if (result.value) { view();result.value = false }

    Spacer(modifier = Modifier.height(dimens.spacingLg))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimens.rowHeight)
            .padding(dimens.spacingXs),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each card has weight 3, so the three share the row's width equally. The icon and label
        // are picked from isPlaying() when the row is composed.
        OptionButton(
            modifier = Modifier
                .weight(3f)
                .padding(dimens.spacingXs),
            icon = if (clicksound.isPlaying()) {
                Icons.Rounded.Stop
             } else {
                Icons.Rounded.BluetoothAudio
            },
            text = if (clicksound.isPlaying()) {
                stringResource(id = R.string.mediatype_test)
            } else {
                stringResource(id = R.string.mediatype_toggle)
            },
            onClick = { if (clicksound.isPlaying()) clicksound.stop() else clicksound.play() }
        )

        // Passes only the context; this card keeps no state of its own beyond its press animation.
        OptionButton(
            modifier = Modifier
                .weight(3f)
                .padding(dimens.spacingXs),
            icon = Icons.Filled.SettingsBackupRestore,
            text = stringResource(id = R.string.calib6),
            onClick = { app.audio.widget.ClickSoundLambda(context) }
        )

        // Same call and context as the middle card, differing only in icon and label.
        OptionButton(
            modifier = Modifier
                .weight(3f)
                .padding(dimens.spacingXs),
            icon = Icons.Filled.Dialpad,
            text = stringResource(id = R.string.calib7),
            onClick = { app.audio.widget.ClickSoundLambda(context) }
        )
    }
    // Matches the top spacer so the row sits centred in its own vertical band.
    Spacer(modifier = Modifier.height(dimens.spacingLg))
}
