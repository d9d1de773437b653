/*
 * Runs a tap detector whose press handler keeps pressed true until the pointer is released or the
 * gesture is cancelled.
 */
package app.audio.widget

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.ExpandedWidgetTouchCoroutine(
    pressed: MutableState<Boolean>
) {

    detectTapGestures(
        onPress = { offset ->
            PressStateCoroutine(
                pressed = pressed,
                offset = offset
            )
        }
    )
}
