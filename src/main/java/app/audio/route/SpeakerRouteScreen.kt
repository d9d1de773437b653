/*
 * Draws an audio-output picker that shows a speaker route and a headphone route side by side and
 * reports the user's choice through callbacks. SpeakerRouteOptions wraps SpeakerRouteContent with
 * a title and a pair of ToggleRow controls, and every selection path calls onUpdateSpeaker (true
 * for speaker, false for headphone) and then onUpdateDialog(false). SpeakerRouteContent owns a
 * single infinite transition whose looping values feed RouteOption, LiveVisualizerIndicator,
 * VerticalSoundWave and a phone mock (PulseIndicator or PulseLabel), so all of them animate in
 * step. One Boolean, musicAudioMode, drives the picture: speaker-side parts receive it directly
 * and headphone-side parts receive its negation, so one side is drawn active and the other idle.
 * The caller owns the mode, and the only state kept here is RouteOption's short-lived press flag.
 */
package app.audio.route

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Headphones
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R
import app.adaptive.isCompact
import app.adaptive.rememberDimens
import kotlinx.coroutines.delay
import ui.ToggleRow
import kotlin.math.PI
import kotlin.math.sin

/**
 * Emits the route Row, a Spacer and the status Surface as siblings with no wrapping container, so
 * they stack vertically only because the caller places this call inside a Column. The Row runs
 * left to right: speaker option, connector, wave, phone mock, mirrored wave, connector, headphone
 * option.
 */
@Composable
fun SpeakerRouteContent(
    musicAudioMode: Boolean,
    selectMusicAudioSpeaker: () -> Unit,
    selectMusicAudioHeadphone: () -> Unit,
) {
    val dims = rememberDimens()

    // Every looping value below comes from this one transition, which keeps the pulse, glow, dots,
    // wave and phone glow in phase with each other across recompositions.
    val infiniteTransition = rememberInfiniteTransition(label = "hero")

    // Runs from 1 to 1.12 over 1200 ms and back, so one full swell takes 2400 ms; it becomes the
    // target scale of whichever option is selected.
    val pulseAnim = infiniteTransition.animateFloat(
        initialValue = 1f, targetValue = 1.12f,
        animationSpec = infiniteRepeatable(
            tween(1200, easing = FastOutSlowInEasing),
            RepeatMode.Reverse
        ),
        label = "pulse"
    )
    // Opacity factor between 0.3 and 0.8, passed as glow to the selected option only.
    val glowAnim = infiniteTransition.animateFloat(
        initialValue = 0.3f, targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            tween(1200, easing = FastOutSlowInEasing),
            RepeatMode.Reverse
        ),
        label = "glow"
    )
    // Linear sawtooth from 0 to 1 every 1500 ms that jumps back to 0 with no reverse;
    // LiveVisualizerIndicator adds per-dot offsets and wraps the sum with % 1f.
    val dotsAnim = infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(1500, easing = LinearEasing),
            RepeatMode.Restart
        ),
        label = "dots"
    )
    // Fraction of the wave canvas's half-height used as amplitude, from 0.1 to 0.8 over 800 ms and
    // back.
    val waveAnim = infiniteTransition.animateFloat(
        initialValue = 0.1f, targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            tween(800, easing = FastOutSlowInEasing),
            RepeatMode.Reverse
        ),
        label = "wave"
    )
    // Drives the phone mock's shadow and border: at 0.4 the shadow is 4 dp and the border 40%
    // opaque, at 1 it is 10 dp and fully opaque.
    val phoneGlowAnim = infiniteTransition.animateFloat(
        initialValue = 0.4f, targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(1500, easing = FastOutSlowInEasing),
            RepeatMode.Reverse
        ),
        label = "phoneGlow"
    )

    // While the speaker is selected the spring keeps chasing the moving pulse value, so the icon
    // breathes; when deselected it settles at 0.85. Damping 0.5 lets a mode switch overshoot
    // before settling.
    val selSpeaker by animateFloatAsState(
        if (musicAudioMode) pulseAnim.value else 0.85f,
        spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "speakerScale"
    )
    // Mirror of selSpeaker for the headphone side, keyed on the negated mode.
    val selPhone by animateFloatAsState(
        if (!musicAudioMode) pulseAnim.value else 0.85f,
        spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "headphoneScale"
    )
    // Active side is opaque white, the idle side half-transparent gray, crossfading over 500 ms
    // when the mode flips.
    val colSpeaker by animateColorAsState(
        if (musicAudioMode) Color.White else Color.Gray.copy(alpha = 0.5f), tween(500), label = "speakerColor"
    )
    val colPhone by animateColorAsState(
        if (!musicAudioMode) Color.White else Color.Gray.copy(alpha = 0.5f), tween(500), label = "headphoneColor"
    )
    // Selected border is twice as thick as the idle one (3 dp against 1.5 dp).
    val bSpeaker by animateDpAsState(
        if (musicAudioMode) 3.dp else 1.5.dp, spring(stiffness = 1500f), label = "speakerBorder"
    )
    val bPhone by animateDpAsState(
        if (!musicAudioMode) 3.dp else 1.5.dp, spring(stiffness = 1500f), label = "headphoneBorder"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dims.spacingMd),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            RouteOption(
                icon = S.e_2.a(),
                label = stringResource(R.string.music_audio_speaker),
                selected = musicAudioMode,
                scale = selSpeaker,
                color = colSpeaker,
                glow = if (musicAudioMode) glowAnim.value else 0f,
                bwidth = bSpeaker,
                click = selectMusicAudioSpeaker,
            )
        }

        // isTop = true places activeColor at the left end of the gradient, next to the speaker
        // option, and moves the dots from right to left toward it.
        LiveVisualizerIndicator(
            length = dims.spacingXl,
            musicAudioMode = musicAudioMode,
            lineColor = Color.White,
            activeColor = colSpeaker,
            pulse = dotsAnim.value,
            isTop = true,
        )

        // Canvas is iconMd wide and 0.6 × iconXl tall; the amplitude scales with that height.
        VerticalSoundWave(
            modifier = Modifier.size(dims.iconMd, dims.iconXl * 0.6f),
            musicAudioMode = musicAudioMode,
            isSpeaker = true,
            soundWave = waveAnim.value,
        )

        // Compact layouts get PulseLabel, 1.4 × deviceSize wide with the app name under the icon;
        // others get PulseIndicator at 0.85 × deviceSize. Both are 1.6 × deviceSize tall.
        if (isCompact()) {
            PulseLabel(iconPulse = phoneGlowAnim.value)
        } else {
            PulseIndicator(iconPulse = phoneGlowAnim.value)
        }

        // Negated mode makes this wave active only in headphone mode; isSpeaker = false shifts its
        // phase by π so it mirrors the speaker-side wave.
        VerticalSoundWave(
            modifier = Modifier.size(dims.iconMd, dims.iconXl * 0.6f),
            musicAudioMode = !musicAudioMode,
            isSpeaker = false,
            soundWave = waveAnim.value,
        )

        // isTop = false puts activeColor at the right end, next to the headphone option, and moves
        // the dots left to right.
        LiveVisualizerIndicator(
            length = dims.spacingXl,
            musicAudioMode = !musicAudioMode,
            lineColor = Color.White,
            activeColor = colPhone,
            pulse = dotsAnim.value,
            isTop = false,
        )

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            RouteOption(
                icon = Icons.Outlined.Headphones,
                label = stringResource(R.string.music_audio_headphone),
                selected = !musicAudioMode,
                scale = selPhone,
                color = colPhone,
                glow = if (!musicAudioMode) glowAnim.value else 0f,
                bwidth = bPhone,
                click = selectMusicAudioHeadphone,
            )
        }
    }

    // Status pill repeats the label of the active route.
    val currentText =
        if (musicAudioMode) {
            stringResource(R.string.music_audio_speaker)
        } else {
            stringResource(R.string.music_audio_headphone)
        }

    // One ARGB literal for speaker mode, another for headphone mode, faded over 400 ms; the pill
    // background reuses it at 12% alpha.
    val statusColor by animateColorAsState(
        Color(if (musicAudioMode) 0xFF4CAF50 else 0xFFF44336), tween(400), label = "statusColor"
    )

    Spacer(Modifier.height(dims.spacingSm))

    Surface(
        shape = RoundedCornerShape(dims.cornerLg),
        color = statusColor.copy(alpha = 0.12f),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = dims.spacingMd, vertical = dims.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(dims.spacingXs)
                    .clip(CircleShape)
                    .background(statusColor)
            )
            Spacer(Modifier.width(dims.spacingXs))
            Text(
                text = currentText,
                color = statusColor,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}


/**
 * Both the icon handlers and the toggle handlers make the same two calls in the same order,
 * onUpdateSpeaker first and onUpdateDialog(false) second. The icon handlers do not compare against
 * musicAudioMode, so tapping the already-active route still fires both callbacks.
 */
@Composable
fun SpeakerRouteOptions(
    context: Context,
    musicAudioMode: Boolean,
    onUpdateSpeaker: (Boolean) -> Unit,
    onUpdateDialog: (Boolean) -> Unit,
    layout: Pc.c_2?,
) {
    val dims = rememberDimens()

    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.audio_output_title),
            modifier = Modifier.wrapContentSize(),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )

        Spacer(Modifier.height(dims.spacingMd))

        // The lambdas are rebuilt on each recomposition and bind the fixed true or false for each
        // route rather than toggling the current mode.
        SpeakerRouteContent(
            musicAudioMode = musicAudioMode,
            selectMusicAudioSpeaker = {
                onUpdateSpeaker(true)
                onUpdateDialog(false)
            },
            selectMusicAudioHeadphone = {
                onUpdateSpeaker(false)
                onUpdateDialog(false)
            },
        )

        Spacer(Modifier.height(dims.spacingLg))

        // Speaker toggle sits first, headphone toggle second, both packed to the start of a
        // full-width row.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Receives musicAudioMode as its first argument while the second toggle receives
                // the negation, matching the selected state of the icons above.
                ToggleRow(musicAudioMode, Color.White) {
                    onUpdateSpeaker(true)
                    onUpdateDialog(false)
                }
                Text(
                    text = stringResource(R.string.music_audio_speaker),
                    modifier = Modifier.wrapContentSize(),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ToggleRow(!musicAudioMode, Color.White) {
                    onUpdateSpeaker(false)
                    onUpdateDialog(false)
                }
                Text(
                    text = stringResource(R.string.music_audio_headphone),
                    modifier = Modifier.wrapContentSize(),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Left,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}


/**
 * Phone mock used on non-compact layouts, with the same outer frame as PulseLabel: shadow
 * elevation is 10 × iconPulse dp and both border gradient stops use iconPulse as alpha. With
 * iconPulse at 0.7 the shadow is 7 dp and the border is 70% opaque.
 */
@Composable
fun PulseIndicator(iconPulse: Float) {
    val dims = rememberDimens()
    val phoneWidth = dims.deviceSize * 0.85f
    val phoneHeight = dims.deviceSize * 1.6f

    Surface(
        modifier = Modifier
            .width(phoneWidth)
            .height(phoneHeight)
            .shadow(
                elevation = (10 * iconPulse).dp,
                shape = RoundedCornerShape(dims.spacingMd),
                ambientColor = Color.White.copy(alpha = 0.3f),
                spotColor = Color.White.copy(alpha = 0.3f),
            ),
        shape = RoundedCornerShape(dims.spacingMd),
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(
            2.5.dp,
            Brush.linearGradient(
                listOf(Color.White.copy(alpha = iconPulse), Color.Blue.copy(alpha = iconPulse))
            )
        ),
    ) {
        Column(
            modifier = Modifier.padding(dims.spacingSm),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Earpiece
            Box(
                Modifier
                    .width(phoneWidth * 0.25f)
                    .height(dims.spacingXs / 2)
                    .clip(RoundedCornerShape(dims.spacingXs / 4))
                    .background(Color.Gray.copy(alpha = 0.3f))
            )

            Spacer(Modifier.height(dims.spacingSm))

            // Screen
            Box(
                modifier = Modifier
                    .width(phoneWidth - dims.spacingMd)
                    .height(phoneHeight - dims.spacingXl - dims.spacingLg)
                    .clip(RoundedCornerShape(dims.spacingSm))
                    .background(Color.Black.copy(alpha = 0.05f))
                    .border(1.dp, Color.Gray.copy(alpha = 0.15f), RoundedCornerShape(dims.spacingSm)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_launcher),
                        contentDescription = stringResource(R.string.app_name),
                        modifier = Modifier
                            .size(dims.iconLg)
                            .clip(RoundedCornerShape(dims.cornerSm)),
                    )
                }
            }

            Spacer(Modifier.height(dims.spacingSm))

            // Home bar
            Box(
                Modifier
                    .width(phoneWidth * 0.3f)
                    .height(dims.spacingXs / 2)
                    .clip(RoundedCornerShape(dims.spacingXs / 4))
                    .background(Color.Gray.copy(alpha = 0.25f))
            )
        }
    }
}


/**
 * Circular clickable icon with a caption. Its drawn scale is the caller's scale multiplied by a
 * local press scale, so a press dip combines with the selection pulse.
 */
@Composable
fun RouteOption(
    icon: ImageVector,
    label: String,
    selected: Boolean,
    scale: Float,
    color: Color,
    glow: Float,
    bwidth: Dp,
    click: () -> Unit,
) {
    val dims = rememberDimens()
    val iconSize = dims.iconXl

    // The flag lives only in this composable; the click handler sets it and the effect below
    // clears it.
    var pressed by remember { mutableStateOf(false) }
    // Releases the pressed state shortly after a click
    LaunchedEffect(pressed) {
        // The effect restarts only when pressed changes value. A second tap inside the 100 ms
        // window sets it to true again without changing the key, so the first timer still clears
        // it.
        if (pressed) {
            delay(100)
            pressed = false
        }
    }

    // Very stiff spring, so the press dip to 0.85 is almost instant. With the pulse at 1.12 the
    // combined scale during a press is 1.12 × 0.85 ≈ 0.95.
    val clickScale by animateFloatAsState(
        if (pressed) 0.85f else 1f,
        spring(dampingRatio = 0.5f, stiffness = 10000f),
        label = "click_scale"
    )
    val totalScale = clickScale * scale

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(contentAlignment = Alignment.Center) {
            // Halo is spacingSm larger than the icon and uses glow for opacity: at glow 0.8 the
            // fill alpha is 0.12 and the ring alpha is 0.24.
            if (selected) {
                // Glow ring behind the selected option
                Box(
                    Modifier
                        .size(iconSize + dims.spacingSm)
                        .scale(totalScale)
                        .clip(CircleShape)
                        .background(color.copy(alpha = glow * 0.15f))
                        .border(1.dp, color.copy(alpha = glow * 0.3f), CircleShape)
                )
            }

            // Idle brush has two identical gray stops, so it draws as a flat gray border through
            // the same BorderStroke path.
            val borderBrush = if (selected) {
                Brush.linearGradient(listOf(Color.White, Color.Blue))
            } else {
                Brush.linearGradient(listOf(Color.Gray.copy(alpha = 0.3f), Color.Gray.copy(alpha = 0.3f)))
            }

            Surface(
                modifier = Modifier
                    .size(iconSize)
                    .clip(CircleShape)
                    .scale(totalScale)
                    .clickable {
                        // pressed is set before the caller's click runs, so the dip starts even if
                        // click() changes the mode and triggers a recomposition.
                        pressed = true
                        click()
                    },
                shape = CircleShape,
                color = if (selected) color.copy(alpha = 0.12f) else Color.Gray.copy(alpha = 0.06f),
                contentColor = color,
                shadowElevation = if (pressed) 0.dp else if (selected) dims.spacingSm else dims.spacingXs / 2,
                border = BorderStroke(bwidth, borderBrush),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = label,
                        modifier = Modifier.size(iconSize * 0.5f),
                        tint = color,
                    )
                }
            }
        }

        Spacer(Modifier.height(dims.spacingXs))

        Text(
            text = label,
            color = color,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}


/**
 * Horizontal connector of the given length with a thin gradient line. Three moving dots are drawn
 * only when musicAudioMode is true; otherwise only a faint line at 0.15 alpha remains.
 */
@Composable
fun LiveVisualizerIndicator(
    length: Dp,
    musicAudioMode: Boolean,
    lineColor: Color,
    activeColor: Color,
    pulse: Float,
    isTop: Boolean,
) {
    val dims = rememberDimens()

    Box(
        modifier = Modifier
            .width(length)
            .height(dims.spacingSm),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The line is half of spacingXs thick; each dot is dotSize + spacingXs, or 1.5 × spacingXs
        // across.
        val dotSize = dims.spacingXs / 2

        Box(
            Modifier
                .fillMaxWidth()
                .height(dotSize)
                .alpha(if (musicAudioMode) 0.4f else 0.15f)
                .background(
                    Brush.horizontalGradient(
                        if (isTop) listOf(activeColor, lineColor) else listOf(lineColor, activeColor)
                    )
                )
        )

        if (musicAudioMode) {
            // Three dots travelling along the line
            for (i in 0 until 3) {
                // Dots are spaced a third of a cycle apart and wrap past 1. With pulse at 0.8 the
                // phases are 0.8, 0.13 and 0.46.
                val phase = (i * 0.33f + pulse) % 1f
                // For the top connector the dot runs from the right end toward the left. With
                // phase 0.8 it sits at 0.2 × length, shifted left by dotSize.
                val position = if (isTop) 1f - phase else phase
                val dotAlpha = if (isTop) phase else 1f - phase
                Box(
                    Modifier
                        .offset(x = length * position - dotSize)
                        .size(dotSize + dims.spacingXs)
                        .clip(CircleShape)
                        .background(Color.White)
                        .alpha(dotAlpha * 0.8f)
                )
            }
        }
    }
}


/**
 * Draws a sine curve across the canvas with exactly two periods (4π over the width), centred
 * vertically. The amplitude is half the height times soundWave when active and zero when idle,
 * which gives a flat line at 20% alpha.
 */
@Composable
fun VerticalSoundWave(
    modifier: Modifier,
    musicAudioMode: Boolean,
    isSpeaker: Boolean,
    soundWave: Float,
) {
    Canvas(modifier = modifier) {
        val centerY = size.height / 2
        val amplitude = if (musicAudioMode) centerY * soundWave else 0f
        // Phase π negates the sine, so the headphone-side wave is an upside-down copy of the
        // speaker-side one at every animation frame.
        val phase = if (isSpeaker) 0f else PI.toFloat()
        val path = Path()
        path.moveTo(0f, centerY)
        // One path vertex per whole pixel of width. A canvas narrower than 1 px gives an empty
        // loop and only the move-to point.
        val steps = size.width.toInt()
        for (x in 1..steps) {
            // Worked example: height 60 px gives centerY 30; with soundWave 0.5 the amplitude is
            // 15, so y swings between 15 and 45.
            val y = centerY + amplitude * sin(x / size.width * 4 * PI.toFloat() + phase)
            path.lineTo(x.toFloat(), y)
        }
        drawPath(
            path = path,
            color = Color.White.copy(alpha = if (musicAudioMode) 0.8f else 0.2f),
            style = Stroke(width = 2.dp.toPx()),
        )
    }
}


/**
 * Wider phone mock used on compact layouts. It shares PulseIndicator's pulsing shadow and border,
 * but has a camera dot instead of an earpiece, a larger iconXl launcher image with the app name
 * beneath, and a narrower home bar (0.2 × width).
 */
@Composable
fun PulseLabel(iconPulse: Float) {
    val dims = rememberDimens()
    val phoneWidth = dims.deviceSize * 1.4f
    val phoneHeight = dims.deviceSize * 1.6f

    Surface(
        modifier = Modifier
            .width(phoneWidth)
            .height(phoneHeight)
            .shadow(
                elevation = (10 * iconPulse).dp,
                shape = RoundedCornerShape(dims.spacingMd),
                ambientColor = Color.White.copy(alpha = 0.3f),
                spotColor = Color.White.copy(alpha = 0.3f),
            ),
        shape = RoundedCornerShape(dims.spacingMd),
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(
            2.5.dp,
            Brush.linearGradient(
                listOf(Color.White.copy(alpha = iconPulse), Color.Blue.copy(alpha = iconPulse))
            )
        ),
    ) {
        Column(
            modifier = Modifier.padding(dims.spacingSm),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Camera
            Box(
                Modifier
                    .size(dims.spacingXs)
                    .clip(CircleShape)
                    .background(Color.Gray.copy(alpha = 0.4f))
            )

            Spacer(Modifier.height(dims.spacingSm))

            // Screen
            Box(
                modifier = Modifier
                    .width(phoneWidth - dims.spacingLg)
                    .height(phoneHeight - dims.spacingXl - dims.spacingMd)
                    .clip(RoundedCornerShape(dims.spacingSm))
                    .background(Color.Black.copy(alpha = 0.05f))
                    .border(1.dp, Color.Gray.copy(alpha = 0.15f), RoundedCornerShape(dims.spacingSm)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_launcher),
                        contentDescription = stringResource(R.string.app_name),
                        modifier = Modifier
                            .size(dims.iconXl)
                            .clip(RoundedCornerShape(dims.cornerSm)),
                    )

                    Spacer(Modifier.height(dims.spacingXs))

                    Text(
                        text = stringResource(R.string.app_name),
                        color = Color.Gray,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            Spacer(Modifier.height(dims.spacingSm))

            // Home bar
            Box(
                Modifier
                    .width(phoneWidth * 0.2f)
                    .height(dims.spacingXs / 2)
                    .clip(RoundedCornerShape(dims.spacingXs / 4))
                    .background(Color.Gray.copy(alpha = 0.25f))
            )
        }
    }
}
