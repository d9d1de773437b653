/*
 * Hides the controls after five seconds if they are visible, and returns at once if they are not.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ControlsAutoHide(controlsVisible: MutableState<Boolean>) {
    if (controlsVisible.value) {
        delay(5000)
        controlsVisible.value = false
    }
}
