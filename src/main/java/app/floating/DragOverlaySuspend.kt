/*
 * Sets up a drag gesture on an overlay and reports its movement in whole pixels. Two float
 * accumulators are created once per call. SwitchActionHandler and DragOffsetHandler both receive
 * them, so they share the leftover sub-pixel movement.
 */
package app.floating

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions2.SupplierDispatcher15
import app.closures.DelegatingAction
import app.premium.ui2.SwitchActionHandler
import kotlin.jvm.internal.Ref

internal suspend fun PointerInputScope.overlayDrag(
    onDragStart: () -> Unit,
    onDragMove: (Int, Int) -> Unit
) {
    // Ref boxes let the separate handler objects read and write the same mutable fractions.
    val offsetX = Ref.FloatRef()
    val offsetY = Ref.FloatRef()
    
    val requireUnconsumed = SwitchActionHandler(0x01, offsetX, offsetY)
    
    // The same callback runs when a drag ends and when it is cancelled.
    val startAction = SupplierDispatcher15(onDragStart, 5)
    val onDragAction = DelegatingAction(onDragStart, 2)
    
    val dragHandler = DragOffsetHandler(offsetX, offsetY, onDragMove)
    
    // The handlers are passed by position, so reordering them changes which gesture phase each one
    // handles.
    detectDragGestures(requireUnconsumed, startAction, onDragAction, dragHandler)
}
