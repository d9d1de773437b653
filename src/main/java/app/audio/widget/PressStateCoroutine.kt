/*
 * Keeps pressed true for one press and resets it after either a release or a cancellation.
 */
package app.audio.widget

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun PressGestureScope.PressStateCoroutine(
    pressed: MutableState<Boolean>,
    offset: Offset
) {

    pressed.value = true
    tryAwaitRelease()
    pressed.value = false
}
