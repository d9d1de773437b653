/*
 * Pushes a fixed position, duration and ad groups onto an existing DefaultTimeBar. An empty
 * ad-group array skips the call, so markers from an earlier update stay on the bar.
 */
package app.player.ui

import androidx.media3.ui.DefaultTimeBar

class TimeBarUpdater(
    private val positionMs: Long,
    private val durationMs: Long,
    private val adGroupTimesMs: LongArray,
    private val playedAdGroups: BooleanArray
) : (DefaultTimeBar) -> Unit {
    override operator fun invoke(it: DefaultTimeBar) {
        it.setPosition(positionMs)
        it.setDuration(durationMs)
        if (adGroupTimesMs.isNotEmpty()) {
            it.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupTimesMs.size)
        }
    }
}
