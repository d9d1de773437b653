/*
 * Suspending block that syncs controlsVisible with uiState: hiding happens at once, while showing
 * waits 500 ms first, so cancelling the coroutine during that delay leaves the controls hidden.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import app.player.state.PlayerUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ControlsAutoHideEffect(
    private val uiState: MutableState<PlayerUiState>,
    private val controlsVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.hideControls) {
            controlsVisible.value = false
        } else {
            delay(500L)
            controlsVisible.value = true
        }
    }
}
