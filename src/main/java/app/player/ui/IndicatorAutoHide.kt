/*
 * Hides a visible indicator after three seconds, and returns at once if it is hidden.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun IndicatorAutoHide(controlsVisible: MutableState<Boolean>) {
    if (controlsVisible.value) {
        delay(3000)
        controlsVisible.value = false
    }
}
