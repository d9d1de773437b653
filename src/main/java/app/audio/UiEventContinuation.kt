package app.audio

import androidx.lifecycle.viewModelScope
import app.player.PlayerCommand
import kotlinx.coroutines.launch

/**
 * Each event is handled in its own coroutine on viewModelScope, so handlers may interleave and are
 * cancelled when the view model is cleared.
 */
internal fun AudioViewModel.onUiEvents(event: PlayerEvent) {
    viewModelScope.launch {
        when (event) {
            is PlayerEvent.UpdateProgress -> {
                // The command receives the progress truncated to an Int, while the stored progress
                // keeps the full Float value.
                playerManager.handleCommand(PlayerCommand.UpdateProgress(event.newProgress.toInt()))
                progress = event.newProgress
            }

            is PlayerEvent.SeekTo -> {
                // Position is a percentage of duration; e.g. duration 200000 and position 25 give
                // a seek to 50000.
                val newSeek = (duration.toFloat() * event.position / 100f).toLong()
                playerManager.handleCommand(PlayerCommand.SeekTo, position = newSeek)
            }

            PlayerEvent.PlayPause -> playerManager.handleCommand(PlayerCommand.PlayPause)
            PlayerEvent.PreviousClick -> {
                playerManager.handleCommand(PlayerCommand.Stop)
            }

            PlayerEvent.NextClick -> {
                playerManager.handleCommand(PlayerCommand.Pause)
            }

            PlayerEvent.RepeatToggle -> playerManager.handleCommand(PlayerCommand.Play)
            is PlayerEvent.SelectedAudioChange -> playerManager.handleCommand(PlayerCommand.SeekToDefault, index = event.index)
            else -> {}
        }
    }
}
