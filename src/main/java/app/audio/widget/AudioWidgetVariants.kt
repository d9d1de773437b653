/*
 * Draws the floating widget in five looks, from a bare dot to a bar of buttons. Every variant
 * turns the AudioState into display info with toAudioStateInfo and draws with its colour; all but
 * the dot also use its icon and status text. The variants share no state, and only
 * AnimatedWaveWidget holds any, an endless transition. Only ControlsWidget takes a modifier and
 * callbacks, and all of its buttons are drawn by the private ControlButton.
 */
package app.audio.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Speaker
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.premium.AudioStateManager.AudioState
import app.premium.toAudioStateInfo

/** The widget while auto-hidden: a small dot in the state colour. */
@Composable
fun AutoHiddenWidget(audioState: AudioState) {
    // The info is computed again on every recomposition rather than remembered. Only its colour is
    // used, on a 20 dp circle.
    val info = toAudioStateInfo(audioState)
    Box(modifier = Modifier.size(20.dp).background(info.color, CircleShape))
}

/** Icon and status text in a pill. */
@Composable
fun CompactWidget(audioState: AudioState) {
    val info = toAudioStateInfo(audioState)
    // At 0.95 alpha a little of what lies under the pill shows through the state colour; the 6 dp
    // shadow lifts it off the screen.
    Surface(shape = RoundedCornerShape(20.dp), color = info.color.copy(alpha = 0.95f), shadowElevation = 6.dp) {
        Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description because the status text beside it is what
            // accessibility services read.
            Icon(imageVector = info.icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
            Text(
                text = info.statusText,
                modifier = Modifier.padding(start = 6.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/** Only the state icon in a circle. */
@Composable
fun MinimalWidget(audioState: AudioState) {
    val info = toAudioStateInfo(audioState)
    Box(
        modifier = Modifier.size(40.dp).background(info.color, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // With no visible text, the status text goes into the content description so the icon is
        // still announced.
        Icon(imageVector = info.icon, contentDescription = info.statusText, modifier = Modifier.size(22.dp), tint = Color.White)
    }
}

/** The state icon with a ring that pulses outwards. */
@Composable
fun AnimatedWaveWidget(audioState: AudioState) {
    val info = toAudioStateInfo(audioState)
    // The transition is remembered, so the pulse keeps its phase across recompositions while the
    // widget stays in composition.
    val transition = rememberInfiniteTransition(label = "wave")
    // The scale rises linearly from 1 to 1.5 over 1200 ms and then jumps back to 1 (Restart),
    // giving one outward pulse per cycle.
    val wave = transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "wave_scale"
    )
    // 72 dp is the 48 dp ring at its largest scale (48 × 1.5), so the full pulse fits the box.
    Box(modifier = Modifier.size(72.dp), contentAlignment = Alignment.Center) {
        // graphicsLayer comes before background, so the scale and fade apply to the filled circle
        // itself.
        Box(
            modifier = Modifier
                .size(48.dp)
                .graphicsLayer {
                    // The value is read inside the graphicsLayer block, so each frame only updates
                    // the layer and does not recompose the widget.
                    scaleX = wave.value
                    scaleY = wave.value
                    // Alpha falls as the ring grows: 0.5 at scale 1, 0.25 at 1.25 and 0 at 1.5. It
                    // multiplies with the half-transparent fill, so the ring fades out as it
                    // reaches full size.
                    alpha = 1.5f - wave.value
                }
                .background(info.color.copy(alpha = 0.5f), CircleShape)
        )
        // The solid circle is drawn after the ring and covers it, so only the part of the ring
        // beyond 48 dp shows. At scale 1 the ring is fully hidden.
        Box(
            modifier = Modifier.size(48.dp).background(info.color, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = info.icon, contentDescription = info.statusText, modifier = Modifier.size(24.dp), tint = Color.White)
        }
    }
}

/** Status with the quick actions in one bar: speaker, keep speaker on, settings, close. */
@Composable
fun ControlsWidget(
    audioState: AudioState,
    modifier: Modifier,
    onSpeaker: () -> Unit,
    onClose: () -> Unit,
    onForceSpeaker: () -> Unit,
    onSettings: () -> Unit
) {
    val info = toAudioStateInfo(audioState)
    // The caller's modifier goes on the Surface, so the caller sets where the bar sits and how
    // large it is.
    Surface(modifier = modifier, shape = RoundedCornerShape(16.dp), color = info.color.copy(alpha = 0.95f), shadowElevation = 8.dp) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = info.icon, contentDescription = info.statusText, modifier = Modifier.size(22.dp), tint = Color.White)
            // Each button only calls its callback. The PlayArrow icon is the one wired to keeping
            // the speaker on.
            ControlButton(Icons.Default.Speaker, onSpeaker)
            ControlButton(Icons.Default.PlayArrow, onForceSpeaker)
            ControlButton(Icons.Default.Settings, onSettings)
            ControlButton(Icons.Default.Close, onClose)
        }
    }
}

/**
 * Every control uses this button: a 32 dp touch area holding an 18 dp white icon with no content
 * description.
 */
@Composable
private fun ControlButton(icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(32.dp)) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
    }
}
