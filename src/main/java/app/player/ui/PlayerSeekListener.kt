/*
 * Connects a media3 TimeBar's scrub gestures to an ExoPlayer. On start it raises the scrubbing
 * flag and remembers the start position. Each move is reported. On stop it seeks to the release
 * point, or back to the start position if the scrub was cancelled, and then clears the flag.
 */
package app.player.ui

class PlayerSeekListener(
    private val onScrubbingChanged: (Boolean) -> Unit,
    private val onScrubMoved: (Long) -> Unit,
    private val player: androidx.media3.exoplayer.ExoPlayer,
    private val onScrubStopped: (Long) -> Unit
) : androidx.media3.ui.TimeBar.OnScrubListener {
    /**
     * Set only by onScrubStart; a cancelled scrub seeks back to it.
     */
    private var seekPosition: Long = 0L

    override fun onScrubStop(timeBar: androidx.media3.ui.TimeBar, position: Long, canceled: Boolean) {
        if (canceled) {
            player.seekTo(this.seekPosition)
        } else {
            // Only completed scrubs notify onScrubStopped, and they do so before the player seeks.
            onScrubStopped(position)
            player.seekTo(position)
        }
        onScrubbingChanged(false)
    }

    override fun onScrubStart(timeBar: androidx.media3.ui.TimeBar, position: Long) {
        onScrubbingChanged(true)
        this.seekPosition = position
    }

    override fun onScrubMove(timeBar: androidx.media3.ui.TimeBar, position: Long) {
        onScrubMoved(position)
    }
}
