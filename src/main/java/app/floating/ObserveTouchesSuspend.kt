/*
 * Reports when a touch sequence begins and when every pointer has been lifted, without consuming
 * any events. Each gesture runs a loop on the Initial pass, so it sees events before child
 * elements do. Because the end callback sits in a finally block, it also runs when the gesture is
 * cancelled.
 */
package app.floating

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.observeTouches(
    onTouchStart: () -> Unit,
    onTouchEnd: () -> Unit
) {
    awaitEachGesture {
        observeTouchesInner(onTouchStart, onTouchEnd)
    }
}

private suspend fun AwaitPointerEventScope.observeTouchesInner(
    onTouchStart: () -> Unit,
    onTouchEnd: () -> Unit
) {
    // Passing false allows a down event that is already consumed to start the observation too.
    awaitFirstDown(false, PointerEventPass.Initial)
    onTouchStart()
    try {
        var event: PointerEvent = awaitPointerEvent(PointerEventPass.Initial)
        // Waits until no pointer in the event is pressed, so a multi-finger touch ends only when
        // the last finger lifts.
        while (event.changes.any { it.pressed }) {
            event = awaitPointerEvent(PointerEventPass.Initial)
        }
    } finally {
        // Runs on a normal release and also when the coroutine is cancelled mid-gesture, so start
        // and end calls stay paired.
        onTouchEnd()
    }
}
