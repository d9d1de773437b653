package app.player.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Gesture handler for one side of the player; the side decides whether double taps are recognised
 * at all.
 */
class PlayerGestureLoop(
    private val leftSide: Boolean,
    private val onSingleTap: () -> Unit,
    private val onDragStart: () -> Unit,
    private val onDragEnd: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        if (leftSide) {
            // With no double-tap handler, a single tap fires at once instead of waiting out the
            // double-tap timeout.
            scope.detectTapGestures(onTap = { onSingleTap() })
        } else {
            scope.detectTapGestures(
                // A double tap on the left half runs the first action, on the right half the second.
                onDoubleTap = { offset ->
                    if (offset.x < scope.size.width / 2) onDragStart() else onDragEnd()
                },
                onTap = { onSingleTap() }
            )
        }
    }
}
