/*
 * Draws the floating audio widget in a layout chosen by the ordinal of the collected style, and
 * fades the whole widget while the auto-hide flow reads true. Audio and settings flows are
 * collected into Compose state, and a setting gates haptic feedback that wraps most callbacks. An
 * outer pointer handler sees every touch, calling onDragEnd at the first finger down and
 * onAutoHide once all fingers lift. Inner detectors forward drag deltas to onDrag. The remaining
 * layouts add a tap-toggled quick-action menu that AutoHideResetCoroutine collapses when hiding
 * begins.
 */
package app.floating

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.audio.widget.AnimatedWaveWidget
import app.audio.widget.AutoHiddenWidget
import app.audio.widget.CompactWidget
import app.audio.widget.ControlsWidget
import app.audio.widget.DraggableFloatingWidget
import app.audio.widget.MinimalWidget
import app.premium.AudioStateManager
import app.widget.settings.AudioMode
import app.widget.settings.WidgetSettings
import app.widget.settings.widgetStyle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun FloatingWidgetContent(
    audioState: AudioStateManager,
    settings: WidgetSettings,
    mode: AudioMode,
    autoHidden: StateFlow<Boolean>,
    onDrag: (Float, Float) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
    onAutoHide: () -> Unit,
    onClose: () -> Unit,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onSwipe: () -> Unit,
    onExpand: () -> Unit
) {
    val status by audioState.state.collectAsState()
    // Until the settings flow emits, the passed mode picks the layout, so the first frame already
    // matches the caller's mode.
    val style by settings.widgetStyle.collectAsState(initial = mode)
    // Kept as a State object so the lambdas below read .value when they run instead of capturing
    // it at composition.
    val hapticEnabled = settings.settingsRepository.collectAsState(initial = true)
    val autoHiddenState = autoHidden.collectAsState()
    val isAutoHidden by autoHiddenState
    val view = LocalView.current

    // Keys are the State object and the view, so the lambda survives recompositions, and a changed
    // haptic setting is seen at call time through hapticEnabled.value.
    val performHaptic: () -> Unit = remember(hapticEnabled, view) {
        {
            if (hapticEnabled.value) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
        }
    }
    // Feedback always fires before the wrapped action runs; with haptics off this is just the
    // action.
    val withHaptic: (() -> Unit) -> Unit = remember(performHaptic) {
        { action ->
            performHaptic()
            action()
        }
    }

    // Eases between full opacity and 0.45 over 400 ms; the value feeds graphicsLayer below, so
    // every layout fades together.
    val fadeAlpha by animateFloatAsState(
        targetValue = if (isAutoHidden) 0.45f else 1.0f,
        animationSpec = tween(400),
        label = "auto_hide_fade"
    )

    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                // The block restarts after each gesture, so each touch sequence calls onDragEnd
                // once at its first down and onAutoHide once after the final lift.
                awaitEachGesture {
                    // requireUnconsumed = false lets this handler see downs that the inner click,
                    // tap and drag detectors have already consumed.
                    awaitFirstDown(requireUnconsumed = false)
                    onDragEnd()
                    // Waits for the last finger to lift, also when a child's drag consumed the
                    // moves (waitForUpOrCancellation ends at the first consumed move).
                    do {
                        val event = awaitPointerEvent()
                    } while (event.changes.any { it.pressed })
                    // Reached only once the last pointer is up, after a tap and after a drag
                    // alike.
                    onAutoHide()
                }
            }
            .graphicsLayer { alpha = fadeAlpha }
    ) {
        // Branches follow the declaration order of AudioMode.
        when (style.ordinal) {
            // Ordinal 0 hands drags and gestures to DraggableFloatingWidget; close, swipe and
            // expand get haptics here, onClick is passed bare, and performHaptic is passed so the
            // child can give feedback itself.
            0 -> {
                DraggableFloatingWidget(
                    status,
                    isAutoHidden,
                    onDrag,
                    onDragStart,
                    { withHaptic(onClose) },
                    onClick,
                    performHaptic,
                    { withHaptic(onSwipe) },
                    { withHaptic(onExpand) }
                )
            }
            // Ordinal 3 puts the drag detector on a wrapper Box, so dragging works in both the
            // hidden and the controls state.
            3 -> {
                Box(
                    modifier = Modifier.pointerInput(Unit) {
                        // Consuming each move keeps other handlers from acting on it, while the
                        // outer up-wait loop still ends only on lift; a move of (12, -4) px calls
                        // onDrag(12f, -4f).
                        detectDragGestures(onDragStart = { onDragStart() }) { change, dragAmount ->
                            change.consume()
                            onDrag(dragAmount.x, dragAmount.y)
                        }
                    }
                ) {
                    if (isAutoHidden) {
                        Box(
                            modifier = Modifier.pointerInput(Unit) {
                                // While hidden, a tap only gives feedback; the outer handler still
                                // reports the gesture through onDragEnd and onAutoHide.
                                detectTapGestures { performHaptic() }
                            }
                        ) {
                            AutoHiddenWidget(status)
                        }
                    } else {
                        ControlsWidget(
                            status,
                            Modifier,
                            { withHaptic(onDismiss) },
                            { withHaptic(onClose) },
                            { withHaptic(onSwipe) },
                            { withHaptic(onExpand) }
                        )
                    }
                }
            }
            else -> {
                // Declared inside the else branch, so this remembered flag is discarded whenever
                // style switches to ordinal 0 or 3, and it starts false again on return.
                val menuExpandedState = remember { mutableStateOf(false) }
                var menuExpanded by menuExpandedState
                // Restarts on every change of isAutoHidden; a change to true closes an open menu,
                // while a change to false leaves the menu flag as it is.
                LaunchedEffect(isAutoHidden) {
                    AutoHideResetCoroutine(autoHiddenState, menuExpandedState)(this)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AnimatedVisibility(visible = menuExpanded) {
                        // Arguments bind by position: the play button runs onSwipe, the settings
                        // button onExpand and the close button onClose, each with feedback and
                        // then closing the menu.
                        ThreeColorDots(
                            {
                                withHaptic(onSwipe)
                                menuExpanded = false
                            },
                            {
                                withHaptic(onExpand)
                                menuExpanded = false
                            },
                            {
                                withHaptic(onClose)
                                menuExpanded = false
                            },
                            { menuExpanded = false }
                        )
                    }
                    // A long press gives LONG_PRESS feedback, checked directly against the setting
                    // rather than through performHaptic, then calls onClick; a tap gives
                    // keyboard-tap feedback and toggles the menu unless the widget is hidden.
                    Box(
                        modifier = Modifier
                            .combinedClickable(
                                onLongClick = {
                                    if (hapticEnabled.value) {
                                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                    }
                                    onClick()
                                },
                                onClick = {
                                    performHaptic()
                                    if (!isAutoHidden) {
                                        menuExpanded = !menuExpanded
                                    }
                                }
                            )
                            .pointerInput(Unit) {
                                detectDragGestures(onDragStart = { onDragStart() }) { change, dragAmount ->
                                    change.consume()
                                    onDrag(dragAmount.x, dragAmount.y)
                                }
                            }
                    ) {
                        // Hidden takes priority over style; while visible, a style other than
                        // these three names draws nothing here.
                        if (isAutoHidden) {
                            AutoHiddenWidget(status)
                        } else if (style == AudioMode.COMPACT) {
                            CompactWidget(status)
                        } else if (style == AudioMode.MINIMAL) {
                            MinimalWidget(status)
                        } else if (style == AudioMode.ANIMATED) {
                            AnimatedWaveWidget(status)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a dark, 95% opaque rounded panel with three 30 dp buttons in a row, each tinted with its
 * icon colour at 20% alpha and calling one callback on click.
 */
@Composable
fun ThreeColorDots(
    onAutoHide: () -> Unit,
    onSwipe: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit
) {
    Surface(
        modifier = Modifier.padding(bottom = 6.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFF1A1A2E).copy(alpha = 0.95f),
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                onClick = onAutoHide,
                modifier = Modifier.size(30.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFF4CAF50).copy(alpha = 0.2f)
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = null,
                    tint = Color(0xFF4CAF50),
                    modifier = Modifier.padding(6.dp)
                )
            }
            Surface(
                onClick = onSwipe,
                modifier = Modifier.size(30.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFF2196F3).copy(alpha = 0.2f)
            ) {
                Icon(
                    imageVector = Icons.Default.Settings,
                    contentDescription = null,
                    tint = Color(0xFF2196F3),
                    modifier = Modifier.padding(6.dp)
                )
            }
            Surface(
                onClick = onDismiss,
                modifier = Modifier.requiredSize(30.dp),
                shape = CircleShape,
                color = Color(0xFFF44336).copy(alpha = 0.2f)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = Color(0xFFF44336),
                    modifier = Modifier.padding(6.dp)
                )
            }
        }
    }
}
