/*
 * One-argument callback that switches on mode. Modes 0 and 1 forward to i1_2.a and z5_2.a. Mode 2
 * resets the daily impression counters inside a preferences edit. Other modes seek the music
 * player to the given position.
 */
package app.actions2

import androidx.datastore.preferences.core.MutablePreferences
import app.analytics.AdRevenueTracker
import app.audio.PlayerEvent
import com.inmobi.media.W_2
import com.inmobi.media.z5_2
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity

class MusicPlayerCallback(
    private val target: Any?,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> com.inmobi.media.i1_2.a(
            target as com.inmobi.media.m1,
            p1 as W_2,
        )

        1 -> z5_2.a(
            target as z5_2,
            p1 as Throwable,
        )

        2 -> (p1 as MutablePreferences).let { devicePrefs ->
            devicePrefs[AdRevenueTracker.TODAY_IMPRESSIONS_KEY] = 0
            // Impressions go back to 0 and the captured date string becomes the last reset date,
            // both in the same edit.
            devicePrefs[AdRevenueTracker.LAST_RESET_DATE_KEY] = target as String
        }

        else -> {
            val seekValue = p1 as Float
            (target as MusicPlayerActivity).audioViewModel.onEvent(
                PlayerEvent.SeekTo(seekValue),
            )
            Unit
        }
    }
}
