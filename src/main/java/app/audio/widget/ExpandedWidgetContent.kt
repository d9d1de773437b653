/*
 * Draws a floating audio widget in one of three ExpandedWidgetState forms, with the whole tree
 * faded by alphaState. The caller passes in the state to draw. Tap and drag handlers write the
 * next state into expansionState and the position into positionX and positionY, then notify the
 * caller through the callbacks. Taps move HANDLE to EXPANDED and EXPANDED to MINI_EXPANDED. The
 * mini form gives DraggableFloatingWidget two callbacks that lead back to HANDLE or EXPANDED. In
 * the first two forms, visibleState stays true for as long as a drag lasts.
 */
package app.audio.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.audio.model.AudioConfigModel
import app.audio.model.toAudioStateInfo
import kotlin.math.roundToInt

/**
 * Holds the callbacks and the mutable states that the branches write to. positionX and positionY
 * are passed in by the caller and collect the drag offsets.
 */
class ExpandedWidgetContent(

    val alphaState: State<Float>,
    val backgroundColor: Color,
    val onTap: () -> Unit,
    val onDoubleTap: () -> Unit,
    val onMove: (Int, Int) -> Unit,
    val dataState: AudioConfigModel?,
    val onDragStart: () -> Unit,
    val onDragEnd: () -> Unit,
    val onCollapse: () -> Unit,
    val expansionState: MutableState<ExpandedWidgetState>,
    val visibleState: MutableState<Boolean>,
    val positionX: MutableIntState,
    val positionY: MutableIntState

) {

    /**
     * Draws the branch for the state argument, not for expansionState, so a state written by a
     * handler appears only when the caller invokes this again with that value.
     */
    @Composable
    operator fun invoke(
        state: ExpandedWidgetState
    ) {
        // Reading alphaState inside the layer block lets alpha changes update the layer without
        // recomposing this content.
        val baseModifier = Modifier
            .graphicsLayer { alpha = alphaState.value }

        Box(modifier = baseModifier) {

            when (state) {

                ExpandedWidgetState.HANDLE -> {

                    // The 0.85 background alpha is multiplied by the outer layer alpha, so an
                    // alphaState of 0.5 gives an effective 0.425.
                    val handleModifier = Modifier.size(28.dp)
                        .clip(CircleShape)
                        .background(color = backgroundColor.copy(alpha = 0.85f))
                        .pointerInput(Unit) {
                            // expansionState is written before onTap, so the callback already sees
                            // EXPANDED.
                            detectTapGestures(onTap = {
                                expansionState.value = ExpandedWidgetState.EXPANDED
                                onTap()
                            })
                        }
                        .pointerInput(Unit) {
                            // Dragging moves the widget and reports its new position.
                            detectDragGestures(
                                onDragStart = { visibleState.value = true },
                                onDragEnd = {
                                    visibleState.value = false
                                    onDragEnd()
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    positionX.intValue += dragAmount.x.roundToInt()
                                    positionY.intValue += dragAmount.y.roundToInt()
                                    onMove(positionX.intValue, positionY.intValue)
                                }
                            )
                        }

                    // Centers the 16 dp icon in the 28 dp circle, which leaves 6 dp on each side.
                    Box(
                        modifier = handleModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        // dataState may be null and is passed to toAudioStateInfo unchanged, and
                        // that call picks the icon.
                        val stateInfo = dataState.toAudioStateInfo()

                        Icon(
                            stateInfo.icon,
                            null,
                            Modifier.size(16.dp),
                            Color.White
                        )
                    }
                }

                ExpandedWidgetState.EXPANDED -> {

                    // The drag handling matches the handle's. Each delta is rounded before it is
                    // added, so three moves of 0.4 px add 0 in total. onMove receives the absolute
                    // position, not the delta, and consume() stops other detectors from getting
                    // the change. Drag start only sets visibleState here, while drag end also
                    // calls onDragEnd.
                    val gestureModifier = Modifier
                        .pointerInput(Unit) {
                            // A tap here advances to MINI_EXPANDED before onTap runs.
                            detectTapGestures(onTap = {
                                expansionState.value = ExpandedWidgetState.MINI_EXPANDED
                                onTap()
                            })
                        }
                        .pointerInput(Unit) {
                            // Dragging moves the widget and reports its new position.
                            detectDragGestures(
                                onDragStart = { visibleState.value = true },
                                onDragEnd = {
                                    visibleState.value = false
                                    onDragEnd()
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    positionX.intValue += dragAmount.x.roundToInt()
                                    positionY.intValue += dragAmount.y.roundToInt()
                                    onMove(positionX.intValue, positionY.intValue)
                                }
                            )
                        }

                    Box(modifier = gestureModifier) {
                        StatusIndicator(dataState)
                    }
                }

                ExpandedWidgetState.MINI_EXPANDED -> {

                    // The two lambdas lead back to HANDLE or to EXPANDED. Drag start, drag end and
                    // collapse go straight to the caller's callbacks, and no position or
                    // visibility state is changed here.
                    DraggableFloatingWidget(
                        dataState,
                        {
                            expansionState.value = ExpandedWidgetState.HANDLE
                            onTap()
                        },
                        {
                            expansionState.value = ExpandedWidgetState.EXPANDED
                            onTap()
                        },
                        onDragStart,
                        onDragEnd,
                        onCollapse
                    )
                }
            }
        }
    }
}
