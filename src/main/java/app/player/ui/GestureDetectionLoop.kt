/*
 * Runs vertical drag detection on a pointer input scope and splits each drag into a start handler
 * and a per-move handler. The two handlers share three Ref holders: the brightness value, the
 * volume baseline, and whether the current drag controls brightness. SideGestureStart fills these
 * holders when a drag begins, and SideGestureDrag reads and updates them on every move.
 */
package app.player.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

class GestureDetectionLoop(
    private val context: Context,
    private val volumeState: MutableIntState,
    private val onBrightnessChanged: (Float) -> Unit,
    private val volumeChannel: Channel<Int>,
    private val onVolumeFraction: (Float) -> Unit,
    private val systemVolume: MutableIntState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // The holders are created anew on each invoke, so every pointer input run starts clean;
        // they are passed as shared objects so the drag handler sees what the start handler wrote.
        var brightnessRef = Ref.FloatRef()
        var volumeRef = Ref.IntRef()
        var isBrightnessGesture = Ref.BooleanRef()

        val dragStart = SideGestureStart(
            scope = scope,
            isBrightnessGesture = isBrightnessGesture,
            context = context,
            brightnessRef = brightnessRef,
            volumeRef = volumeRef,
            volumeState = volumeState
        )

        val dragLoop = SideGestureDrag(
            scope = scope,
            isBrightnessGesture = isBrightnessGesture,
            context = context,
            brightnessRef = brightnessRef,
            onBrightnessChanged = onBrightnessChanged,
            volumeRef = volumeRef,
            volumeChannel = volumeChannel,
            onVolumeFraction = onVolumeFraction,
            systemVolume = systemVolume,
            volumeState = volumeState
        )

        // This call suspends and loops over gestures, calling onDragStart once per drag before any
        // onVerticalDrag calls for that drag.
        scope.detectVerticalDragGestures(onDragStart = dragStart, onVerticalDrag = dragLoop)
    }
}
