/*
 * Calls onTap for every tap seen in a pointer-input block. run suspends until its coroutine is
 * cancelled.
 */
package app.floating

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class FloatingWidgetTapJob(
    private val onTap: () -> Unit,
) {
    suspend fun run(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { onTap() })
    }
}
