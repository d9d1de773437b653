package app.player.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.videoplayer.domain.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Polls the player every 500 ms and mirrors its position into positionState while controlsVisible is false.
fun PositionTrackerEffect(
    scope: CoroutineScope,
    player: PlayerViewModel,
    controlsVisible: MutableState<Boolean>,
    positionState: MutableLongState
) {
    // The loop never ends on its own and stops only when the scope is cancelled, so the caller's
    // scope sets how long polling lasts.
    scope.launch {
        while (true) {
            delay(500)
            // While the controls are shown, the position is not overwritten, so a value written
            // elsewhere stays in place.
            if (!controlsVisible.value) {
                positionState.longValue = player.player.currentPosition
            }
        }
    }
}
