/*
 * Bridges a media3 player to PlayerViewModel: once registered with a player, it receives the
 * player's events and only two of them reach the view model. Playing changes go into
 * viewModel.state, so observers of that flow see the flag follow the player. The end of playback
 * reads viewModel.launchAction at that moment, so whatever action the view model holds then is the
 * one run. The listener keeps no state of its own beyond the view model passed in.
 */
package app.videoplayer.domain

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
import kotlinx.coroutines.flow.update

/**
 * Player listener that copies the playing flag into the view model state and runs
 * [PlayerViewModel.launchAction] when playback ends. The other callbacks do nothing.
 */
class PlayerEventListener(
    private val viewModel: PlayerViewModel,
) : Player.Listener {

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) = Unit
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = Unit
    override fun onCues(cues: List<Cue>) = Unit
    override fun onEvents(player: Player, events: Player.Events) = Unit
    override fun onIsLoadingChanged(isLoading: Boolean) = Unit
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // update reruns the copy if another writer changed the state in between, so only isPlaying
        // is replaced and every other field keeps its latest value; pausing, for example, sends
        // false and leaves the rest as it was.
        viewModel.state.update { it.copy(isPlaying = isPlaying) }
    }
    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = Unit
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onMetadata(metadata: Metadata) = Unit
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    override fun onPlaybackStateChanged(playbackState: Int) {
        // 4 is the player's ended state.
        if (playbackState == 4) {
            // launchAction is read at each ended report, so a null value skips the call and a
            // later assignment is picked up at the next ending.
            viewModel.launchAction?.invoke()
        }
    }
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit
    override fun onPlayerError(error: PlaybackException) = Unit
    override fun onPlayerErrorChanged(error: PlaybackException?) = Unit
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onPositionDiscontinuity(reason: Int) = Unit
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) = Unit
    override fun onRenderedFirstFrame() = Unit
    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) = Unit
    override fun onTracksChanged(tracks: Tracks) = Unit
    override fun onVideoSizeChanged(videoSize: VideoSize) = Unit
    override fun onVolumeChanged(volume: Float) = Unit
    /**
     * This CueGroup overload is separate from the List<Cue> one above; both are ignored, so
     * subtitle cues never reach the view model through this listener.
     */
    override fun onCues(cueGroup: CueGroup) = Unit
}
