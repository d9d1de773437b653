package app.videoplayer.domain

import kotlinx.coroutines.flow.update
import p2.A_2
import p2.B_2
import p2.C_2
import p2.I_2
import p2.L_2
import p2.M_2
import p2.Q_2
import p2.c_2
import p2.t_2
import p2.v_2
import p2.w_2

/**
 * Player listener that copies the playing flag into the view model state and runs
 * [PlayerViewModel.launchAction] when playback ends. The other callbacks do nothing.
 */
class PlayerEventListener(
    private val viewModel: PlayerViewModel,
) : C_2.c_2 {

    /**
     * Every callback must be overridden, so the unused ones return Unit.
     */
    override fun onAudioAttributesChanged(audioAttributes: c_2) = Unit
    override fun onAvailableCommandsChanged(availableCommands: C_2.a_2) = Unit
    override fun onCues(cues: List<*>) = Unit
    override fun onEvents(player: C_2, events: C_2.b_2) = Unit
    override fun onIsLoadingChanged(isLoading: Boolean) = Unit
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The update lambda applies copy to the current value, so other state fields are kept, and
        // concurrent updates retry rather than being lost.
        viewModel.state.update { it.copy(isPlaying = isPlaying) }
    }
    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onMediaItemTransition(mediaItem: t_2?, reason: Int) = Unit
    override fun onMediaMetadataChanged(mediaMetadata: v_2) = Unit
    override fun onMetadata(metadata: w_2) = Unit
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit
    override fun onPlaybackParametersChanged(playbackParameters: B_2) = Unit
    /**
     * Other playback states are ignored here, and only the ended state triggers the action.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // 4 is the player's ended state.
        if (playbackState == 4) {
            // The action is optional, so playback ending with no action set does nothing.
            viewModel.launchAction?.invoke()
        }
    }
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit
    override fun onPlayerError(error: A_2) = Unit
    override fun onPlayerErrorChanged(error: A_2?) = Unit
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
    override fun onPlaylistMetadataChanged(mediaMetadata: v_2) = Unit
    override fun onPositionDiscontinuity(reason: Int) = Unit
    override fun onPositionDiscontinuity(
        oldPosition: C_2.d_2,
        newPosition: C_2.d_2,
        reason: Int,
    ) = Unit
    override fun onRenderedFirstFrame() = Unit
    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit
    override fun onTimelineChanged(timeline: I_2, reason: Int) = Unit
    override fun onTrackSelectionParametersChanged(parameters: L_2) = Unit
    override fun onTracksChanged(tracks: M_2) = Unit
    override fun onVideoSizeChanged(videoSize: Q_2) = Unit
    override fun onVolumeChanged(volume: Float) = Unit
    /**
     * This overload takes a cue group and is separate from the list form above, and both do
     * nothing.
     */
    override fun onCues(cueGroup: r2.b_2) = Unit
}
