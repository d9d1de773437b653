/*
 * Acts as a (Context) -> DefaultTimeBar function that creates a time bar and wires a
 * PlayerSeekListener carrying the three scrub callbacks and the player. It then applies colors,
 * duration, the player's current position and any ad markers. All inputs are fixed at
 * construction, so every invoke yields a bar with the same colors, duration and ad groups.
 */
package app.player.ui

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar

/**
 * Builds a DefaultTimeBar that sends scrub start/stop (as scrubbing true/false), move and stop
 * events through PlayerSeekListener.
 */
class AdTimeBarFactory(
    private val scrubStartListener: (Boolean) -> Unit,
    private val scrubStopListener: (Long) -> Unit,
    private val player: ExoPlayer,
    private val scrubMoveListener: (Long) -> Unit,
    private val playedColor: Color,
    private val adMarkerColor: Color,
    private val durationMs: Long,
    private val adGroupTimesMs: LongArray,
    private val playedAdGroups: BooleanArray
) : (Context) -> DefaultTimeBar {
    override operator fun invoke(context: Context): DefaultTimeBar {
        val listener = PlayerSeekListener(
            onScrubbingChanged = scrubStartListener,
            onScrubStopped = scrubStopListener,
            player = player,
            onScrubMoved = scrubMoveListener
        )

        val timeBar = DefaultTimeBar(context).apply {
            setScrubberColor(playedColor.toArgb())
            setPlayedColor(playedColor.toArgb())
            // The unplayed track reuses the played color at 30% alpha, and played ad markers use
            // the ad-marker color at 40% alpha.
            setUnplayedColor(playedColor.copy(alpha = 0.3f).toArgb())
            setAdMarkerColor(adMarkerColor.toArgb())
            setPlayedAdMarkerColor(adMarkerColor.copy(alpha = 0.4f).toArgb())
            addListener(listener)
            setDuration(durationMs)
            // Position is read from the player at creation time.
            setPosition(player.currentPosition)
            // The count passed is adGroupTimesMs.size, so playedAdGroups needs at least that many
            // entries.
            if (adGroupTimesMs.isNotEmpty()) {
                setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupTimesMs.size)
            }
        }
        return timeBar
    }
}
