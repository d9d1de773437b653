/*
 * Wraps an ExoPlayer and registers itself as the player's listener on construction. It turns
 * PlayerCommand values into player calls and publishes PlayerState values to one StateFlow. Both
 * the command handling and two player callbacks write to that flow, so each write replaces the one
 * before it. While the player plays, a coroutine posts the position every 500 ms, and
 * startProgressUpdate and stopProgressUpdate keep at most one such loop alive.
 */
package app.player

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AudioServiceHandler(
    val player: ExoPlayer,
) : Player.Listener {

    /**
     * A StateFlow keeps only the latest value and skips values equal to the current one. A
     * collector can therefore miss a state written just before another.
     */
    val stateFlow = MutableStateFlow<PlayerState>(PlayerState.Idle)
    val state = stateFlow.asStateFlow()

    /**
     * The progress loop runs on the main thread, so it reads the player from the same thread as
     * the callbacks when the player was built there.
     */
    val scope = (CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
    var progressJob: Job? = null

    init {
        player.addListener(this)
    }

    /**
     * selectedAudioIndex is read only by SeekToDefault, and seekPosition only by SeekTo.
     */
    fun handleCommand(
        command: PlayerCommand,
        selectedAudioIndex: Int = -1,
        seekPosition: Long = 0,
    ) {
        with(player) {
            when (command) {
                PlayerCommand.Backward -> {
                    seekBack()
                }

                PlayerCommand.Forward -> {
                    seekForward()
                }

                PlayerCommand.PlayPause -> playOrPause()

                // Reset stops the progress loop and publishes Playing(false) without pausing or
                // stopping the player.
                PlayerCommand.Reset -> {
                    stopProgressUpdate()
                }

                PlayerCommand.SeekTo -> {
                    seekTo(seekPosition)
                }

                PlayerCommand.SeekToNext -> {
                    seekToNext()
                }

                PlayerCommand.SeekToDefault -> {
                    // Picking the item that is already current toggles play and pause. Any other
                    // index seeks to that item's default position, publishes Playing(true) before
                    // the player confirms it, and sets playWhenReady so playback starts once the
                    // item is ready.
                    if (selectedAudioIndex == currentMediaItemIndex) {
                        playOrPause()
                    } else {
                        seekToDefaultPosition(selectedAudioIndex)
                        stateFlow.value = PlayerState.Playing(true)
                        playWhenReady = true
                        startProgressUpdate()
                    }
                }

                is PlayerCommand.UpdateProgress -> {
                    // newProgress is a fraction of the duration, so 0.25 × 200000 ms gives a seek
                    // to 50000. The Float product is truncated by toLong.
                    val newPosition =
                        command.newProgress * duration
                    seekTo(newPosition.toLong())
                }
            }
        }
    }

    fun playOrPause() {
        // Uses isPlaying, not playWhenReady, so a player that is buffering with playWhenReady set
        // is sent to play() again. The pause branch gets its Playing(false) from
        // stopProgressUpdate.
        if (player.isPlaying) {
            player.pause()
            stopProgressUpdate()
        } else {
            player.play()
            stateFlow.value = PlayerState.Playing(isPlaying = true)
            startProgressUpdate()
        }
    }

    override fun onPlaybackStateChanged(
        playbackState: Int,
    ) {
        when (playbackState) {
            // Only BUFFERING and READY are mapped; IDLE and ENDED leave the current state as it
            // is.
            Player.STATE_BUFFERING -> stateFlow.value = PlayerState.Buffering(player.currentPosition)
            Player.STATE_READY -> stateFlow.value = PlayerState.Ready(player.duration)
            else -> Unit
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The values written for isPlaying true are Playing(true), then CurrentPlaying(index),
        // then Progress after 500 ms. For false, stopProgressUpdate writes Playing(false) again
        // after CurrentPlaying, so Playing(false) is the final value.
        stateFlow.value = PlayerState.Playing(isPlaying = isPlaying)
        stateFlow.value = PlayerState.CurrentPlaying(player.currentMediaItemIndex)
        if (isPlaying) {
            startProgressUpdate()
        } else {
            stopProgressUpdate()
        }
    }

    fun startProgressUpdate() {
        // Cancelling first keeps play() and onIsPlayingChanged from stacking two loops when both
        // start updates. The first Progress comes after the first 500 ms delay, not immediately.
        progressJob?.cancel()
        progressJob = scope.launch {
            while (isActive) {
                delay(500)
                stateFlow.value =
                    PlayerState.Progress(player.currentPosition)
            }
        }
    }

    fun stopProgressUpdate() {
        // Any call also publishes Playing(false), even when no loop was running.
        progressJob?.cancel()
        stateFlow.value = PlayerState.Playing(isPlaying = false)
    }

    /**
     * This and the other empty overrides below ignore their events; only onPlaybackStateChanged
     * and onIsPlayingChanged react.
     */
    override fun onCues(cues: CueGroup) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onCues(cues: MutableList<Cue>) {}

    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int,
    ) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int,
    ) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onRenderedFirstFrame() {}

    override fun onSurfaceSizeChanged(
        width: Int,
        height: Int,
    ) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    @Deprecated("Deprecated in Java.")
    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onVolumeChanged(volume: Float) {}
}
