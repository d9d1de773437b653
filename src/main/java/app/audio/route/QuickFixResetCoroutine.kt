package app.audio.route

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Resets the pressed state after a short delay. */
suspend fun QuickFixResetCoroutine(isPressed: MutableState<Boolean>)  {
    // Does nothing when not pressed, so a caller that runs it on every state change does not loop.
    if (isPressed.value) {
        delay(150)
        isPressed.value = false
    }
}
