/*
 * Converts fractional drag movement into whole-pixel steps and keeps the leftover fraction for
 * later events.
 */
package app.floating

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class DragOffsetHandler(
    private val offsetX: Ref.FloatRef,
    private val offsetY: Ref.FloatRef,
    private val onDragDelta: (Int, Int) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    /**
     * Adds each delta to the shared accumulators and passes on only their integer parts. Example:
     * 0.6 stored plus 0.7 gives 1.3, so it emits 1 and keeps 0.3; toInt truncates toward zero, so
     * -1.4 emits -1 and keeps -0.4.
     */
    override operator fun invoke(event: PointerInputChange, delta: Offset) {
        // Consuming the change keeps other gesture detectors from reacting to this movement.
        event.consume()
        offsetX.element += delta.x
        offsetY.element += delta.y
        val intStepX = offsetX.element.toInt()
        val iStepY = offsetY.element.toInt()
        if (intStepX != 0 || iStepY != 0) {
            offsetX.element -= intStepX
            offsetY.element -= iStepY
            onDragDelta(intStepX, iStepY)
        }
    }
}
