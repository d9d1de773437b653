/*
 * Draws a draggable floating audio-status widget in Jetpack Compose that switches between a 56dp
 * colored circle and a 200dp expanded card. DraggableFloatingWidget holds the expansion state,
 * forwards each drag delta to its caller and crossfades between the two layouts. ExpandedWidget
 * builds the card with staggered entrance animations and its buttons. StatusIndicator draws a
 * progress bar and label chosen from the AudioState ordinal and appears in both layouts. The
 * caller's isExpanded flag and local taps both write the same expansion state, and whichever
 * writes last decides what is shown.
 */
package app.audio.widget

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.premium.AudioStateManager.AudioState
import app.premium.toAudioStateInfo
import com.brisania.earphonemodeoffon.R

/**
 * Keeps its own expansion state, which isExpanded seeds and taps or the collapse button change,
 * and renders the circle for COLLAPSED or the card for any other value. Drag deltas go out through
 * onDrag; nothing in this composable offsets the widget itself, so on-screen placement depends on
 * what the caller does with those deltas.
 */
@Composable
fun DraggableFloatingWidget(
    audioState: AudioState,
    isExpanded: Boolean,
    onDrag: (Float, Float) -> Unit,
    onTap: (() -> Unit)?,
    onClose: () -> Unit,
    onClick: () -> Unit,
    onCollapse: (() -> Unit)?,
    onDragStart: (() -> Unit)?,
    onDragEnd: (() -> Unit)?
) {
    // Any value other than COLLAPSED shows the card, so MINIMIZED draws the same card as EXPANDED.
    var expansionState = remember { mutableStateOf(ExpansionState.COLLAPSED) }
    var expanded by remember { mutableStateOf(false) }

    // Running totals of every drag delta since this widget entered composition: deltas (3, 4) then
    // (2, -1) leave offsetX at 5 and offsetY at 3.
    var offsetX = remember { mutableFloatStateOf(0f) }
    var offsetY = remember { mutableFloatStateOf(0f) }

    // Sync the expansion state whenever isExpanded changes
    LaunchedEffect(isExpanded) {
        // The effect runs on first composition and again only when isExpanded changes. A tap that
        // expands the widget locally therefore stays in effect until the caller actually flips
        // isExpanded; passing the same value again does not restart the effect.
        if (isExpanded) {
            expansionState.value = ExpansionState.EXPANDED
        } else {
            expansionState.value = ExpansionState.COLLAPSED
        }
        expanded = isExpanded
    }

    // Icon, color and text for the current audio state
    val audioStateInfo = toAudioStateInfo(audioState)

    // Target scale per expansion state
    val targetScale = when (expansionState.value) {
        // Compact widget
        ExpansionState.COLLAPSED -> 1f
        // Expanded widget
        ExpansionState.EXPANDED -> 1f
        ExpansionState.MINIMIZED -> 1f
    }

    // Smooth scaling
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
        label = "smooth_scale"
    )

    // Keyed on the expansion value: when it changes, the old and new content fade over 250 ms. The
    // content lambda receives the state it is drawing, which is why the branch below tests state
    // rather than expansionState.value while both layouts are briefly on screen.
    Crossfade(
        targetState = expansionState.value,
        animationSpec = tween(durationMillis = 250),
        label = "widget_crossfade"
    ) { state ->
        Box(
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
                .pointerInput(Unit) {
                    // Keyed on Unit, so this handler is installed once and keeps the onDrag,
                    // onDragStart and onDragEnd lambdas captured at that moment. Consuming each
                    // change stops other gesture detectors from also acting on the same movement.
                    detectDragGestures(
                        onDragStart = { onDragStart?.invoke() },
                        onDragEnd = { onDragEnd?.invoke() }
                    ) { change, dragAmount ->
                        change.consume()
                        offsetX.floatValue += dragAmount.x
                        offsetY.floatValue += dragAmount.y
                        // onDrag receives only this event's delta, not the running total, so a
                        // caller that tracks position has to add the deltas up itself.
                        onDrag(dragAmount.x, dragAmount.y)
                    }
                }
        ) {
            if (state == ExpansionState.COLLAPSED) {
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(audioStateInfo.color, CircleShape)
                        .pointerInput(Unit) {
                            // Switches to EXPANDED locally before calling onTap, so the card
                            // appears even when onTap is null.
                            detectTapGestures(onTap = {
                                expansionState.value = ExpansionState.EXPANDED
                                expanded = true
                                onTap?.invoke()
                            })
                        }
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The circle and the card share StatusIndicator, so the bar and label match in
                    // both layouts.
                    StatusIndicator(audioState)
                }
            } else {
                // Collapsing sets the state locally before notifying the caller, mirroring the tap
                // handler above; the menu button goes straight to onClick with no state change.
                ExpandedWidget(
                    audioState = audioState,
                    onCollapse = {
                        expansionState.value = ExpansionState.COLLAPSED
                        expanded = false
                        onCollapse?.invoke()
                    },
                    onMenuClick = onClick,
                    onClose = onClose
                )
            }
        }
    }
}

/**
 * Builds the 200dp card from a header icon with three buttons, the status text, a caption, two
 * action tiles and the status indicator. Each part animates in when the card first enters
 * composition.
 */
@Composable
fun ExpandedWidget(
    audioState: AudioState,
    onCollapse: () -> Unit,
    onMenuClick: () -> Unit = {},
    onClose: () -> Unit,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {}
) {
    val info = toAudioStateInfo(audioState)
    // Follows the state's color at 95% opacity, so a change of audioState blends the card
    // background over 300 ms instead of jumping.
    val backgroundColor by animateColorAsState(
        targetValue = info.color.copy(alpha = 0.95f),
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "background_color"
    )

    // Starts false and is set true by the effect after the first composition, so every animation
    // keyed on it runs from its hidden value to its shown value. Crossfade composes this card
    // afresh each time it appears, so the entrance replays on every expand.
    val visibility = remember { mutableStateOf(false) }
    // Starts the entrance animations once the widget is shown
    LaunchedEffect(Unit) {
        visibility.value = true
    }
    // A damping ratio of 0.5 is below 1, so the card grows from 95% and overshoots slightly before
    // settling at full size.
    val scale by animateFloatAsState(
        targetValue = if (visibility.value) 1f else 0.95f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "scale"
    )

    Surface(
        modifier = Modifier
            .width(200.dp)
            .wrapContentHeight()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            },
        shape = RoundedCornerShape(16.dp),
        color = backgroundColor,
        shadowElevation = 8.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .animateContentSize(spring(dampingRatio = 0.5f, stiffness = 1500f)),
        ) {
            // The header fades in after a 50 ms delay. The status text reuses this alpha, so
            // header and status appear together.
            val alpha = animateFloatAsState(
                targetValue = if (visibility.value) 1f else 0f,
                animationSpec = tween(durationMillis = 400, delayMillis = 50),
                label = "alpha"
            ).value

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { this.alpha = alpha },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The state icon turns a quarter turn, from -90 to 0 degrees, as the card opens.
                val iconRotation by animateFloatAsState(
                    targetValue = if (visibility.value) 0f else -90f,
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
                    label = "icon_rotation"
                )
                Icon(
                    imageVector = info.icon,
                    contentDescription = stringResource(2131886162),
                    modifier = Modifier
                        .size(28.dp)
                        .graphicsLayer { rotationZ = iconRotation },
                    tint = Color.White
                )

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val minimizePressed = remember { mutableStateOf(false) }
                    animateFloatAsState(
                        targetValue = if (minimizePressed.value) 0.85f else 1f,
                        animationSpec = spring(dampingRatio = 0.5f),
                        label = "minimize_scale"
                    )
                    IconButton(onClick = onCollapse, modifier = Modifier.size(24.dp)) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }

                    IconButton(onClick = onMenuClick, modifier = Modifier.size(24.dp)) {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }

                    // Only the press detector below writes this flag. tryAwaitRelease returns on
                    // release and on cancellation alike, so the flag resets either way.
                    val closePressed = remember { mutableStateOf(false) }
                    val closeScale by animateFloatAsState(
                        targetValue = if (closePressed.value) 0.85f else 1f,
                        animationSpec = spring(dampingRatio = 0.5f),
                        label = "close_scale"
                    )
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier
                            .size(24.dp)
                            .graphicsLayer {
                                scaleX = closeScale
                                scaleY = closeScale
                            }
                            .pointerInput(Unit) {
                                // Shrinks the close button while it is held down
                                detectTapGestures(onPress = {
                                    closePressed.value = true
                                    tryAwaitRelease()
                                    closePressed.value = false
                                })
                            }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The status text starts 20 px below its place and slides up after 100 ms, following
            // the header.
            val statusSlide by animateFloatAsState(
                targetValue = if (visibility.value) 0f else 20f,
                animationSpec = tween(durationMillis = 400, delayMillis = 100, easing = FastOutSlowInEasing),
                label = "status_slide"
            )
            Text(
                text = info.statusText,
                modifier = Modifier.graphicsLayer {
                    this.alpha = alpha
                    translationY = statusSlide
                },
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The caption fades in last among the texts, after 150 ms, continuing the 50, 100,
            // 150, 200 ms stagger down the card.
            val timestampAlpha = animateFloatAsState(
                targetValue = if (visibility.value) 1f else 0f,
                animationSpec = tween(durationMillis = 400, delayMillis = 150),
                label = "timestamp_alpha"
            ).value
            Text(
                text = stringResource(2131887509),
                modifier = Modifier.graphicsLayer { this.alpha = timestampAlpha },
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Each tile has weight 1, so the two split the width left after the 6dp gap. The 200dp
            // card minus 16dp padding on each side leaves 168dp, so each tile gets (168 - 6) / 2 =
            // 81dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Surface(
                    onClick = onPrimaryAction,
                    modifier = Modifier.weight(1f).height(32.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White.copy(alpha = 0.2f)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                    }
                }
                Surface(
                    onClick = onSecondaryAction,
                    modifier = Modifier.weight(1f).height(32.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White.copy(alpha = 0.2f)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = Icons.Default.Settings,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Fade and slide both wait 200 ms, the longest delay, so the indicator enters last,
            // rising 30 px into place.
            val indicatorAlpha = animateFloatAsState(
                targetValue = if (visibility.value) 1f else 0f,
                animationSpec = tween(durationMillis = 400, delayMillis = 200),
                label = "indicator_alpha"
            ).value
            val indicatorSlide by animateFloatAsState(
                targetValue = if (visibility.value) 0f else 30f,
                animationSpec = tween(durationMillis = 400, delayMillis = 200, easing = FastOutSlowInEasing),
                label = "indicator_slide"
            )
            Box(
                modifier = Modifier.graphicsLayer {
                    this.alpha = indicatorAlpha
                    translationY = indicatorSlide
                }
            ) {
                StatusIndicator(audioState)
            }
        }
    }
}

/**
 * Chooses the bar level and label from AudioState's ordinal, not its constants, so reordering or
 * inserting constants changes which level and text each state gets.
 */
@Composable
fun StatusIndicator(
    audioState: AudioState
) {
    // Progress level per audio state
    val progress by animateFloatAsState(
        targetValue = when (audioState.ordinal) {
            // Ordinal 0 fills the bar, ordinal 4 shows 30%, and every other ordinal shows 70%;
            // each change of state animates over 500 ms. For example, going from ordinal 0 to 2
            // drops the bar from full to 70%.
            0 -> 1f
            4 -> 0.3f
            else -> 0.7f
        },
        animationSpec = tween(durationMillis = 500),
        label = "status_progress"
    )

    Column {
        // The progress is passed as a lambda, so the indicator reads the animated value itself on
        // each frame.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp)),
            color = Color.White,
            trackColor = Color.White.copy(alpha = 0.3f),
            strokeCap = ProgressIndicatorDefaults.LinearStrokeCap
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Unlike the progress mapping, which falls back to 70%, this mapping accepts only ordinals
        // 0 to 4. Any higher ordinal throws NoWhenBranchMatchedException during composition.
        val statusText = when (audioState.ordinal) {
            0 -> stringResource(2131887538)
            1 -> stringResource(2131887536)
            2 -> stringResource(2131887539)
            3 -> stringResource(2131887535)
            4 -> stringResource(2131887537)
            else -> throw NoWhenBranchMatchedException()
        }
        Text(
            text = statusText,
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 11.sp
        )
    }
}
