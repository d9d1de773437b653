package app.videoplayer.domain

/**
 * What the video player screen shows: whether playback runs, the loaded video, the PlayerView
 * resize mode (0 = fit, 3 = fill; the resize toggle switches between the two) and the requested
 * screen orientation (ActivityInfo value: 0 = landscape, 12 = user portrait; the rotate button
 * switches between the two).
 */
data class PlayerUiState(
    val isPlaying: Boolean = false,
    val currentVideo: VideoItem? = null,
    val resizeMode: Int = 0,
    val orientation: Int = 0,
) {
    /** The screen stays on while a video plays. */
    val keepScreenOn: Boolean get() = isPlaying
}
