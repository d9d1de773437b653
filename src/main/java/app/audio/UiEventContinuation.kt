/*
 * Sends each UI player event to the player manager inside a viewModelScope coroutine, so handling
 * stops once the ViewModel is cleared. Most events become a single PlayerCommand. A progress
 * update also stores its value on the ViewModel, and repeat toggling writes to the player
 * directly.
 */
package app.audio

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.player.PlayerCommand
import kotlinx.coroutines.launch

internal fun AudioViewModel.onUiEvents(event: PlayerEvent) {
    viewModelScope.launch {
        when (event) {
            is PlayerEvent.UpdateProgress -> {
                playerManager.handleCommand(PlayerCommand.UpdateProgress(event.newProgress))
                progress = event.newProgress
            }

            is PlayerEvent.SeekTo -> {
                // position is a percentage of duration: duration 200000 and position 25 give
                // 50000.
                val newSeek = (duration.toFloat() * event.position / 100f).toLong()
                playerManager.handleCommand(PlayerCommand.SeekTo, seekPosition = newSeek)
            }

            PlayerEvent.PlayPause -> playerManager.handleCommand(PlayerCommand.PlayPause)
            PlayerEvent.PreviousClick -> {
                playerManager.handleCommand(PlayerCommand.Backward)
            }

            PlayerEvent.NextClick -> {
                playerManager.handleCommand(PlayerCommand.SeekToNext)
            }

            PlayerEvent.RepeatToggle -> with(playerManager.player) {
                // Only OFF becomes ALL; ALL or any other mode, such as REPEAT_MODE_ONE, becomes
                // OFF.
                repeatMode = if (repeatMode == Player.REPEAT_MODE_OFF) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            }
            is PlayerEvent.SelectedAudioChange -> playerManager.handleCommand(PlayerCommand.SeekToDefault, selectedAudioIndex = event.index)
            else -> {}
        }
    }
}
