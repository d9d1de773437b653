/*
 * Bundles a captured long and a branch index into a one-argument function. Branch 0 passes the
 * argument to an external helper. Any other index adds the long to the stored total usage time in
 * mutable preferences.
 */
package app.actions2

import androidx.datastore.preferences.core.MutablePreferences
import app.monetization.SegmentationRepository
import com.inmobi.media.N2_2

// Runs one of several one-argument callbacks, chosen by [index], with the captured long.
class LongSwitchedFunction1(
    val capturedlong: Long,
    val index: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val he = value as N2_2
                return com.inmobi.media.q_2.a(capturedlong, he)
            }
            else -> {
                val prefs = value as MutablePreferences
                // A missing key counts as 0, so the first call stores capturedlong itself.
                prefs[SegmentationRepository.TOTAL_USAGE_TIME_KEY] =
                    (prefs[SegmentationRepository.TOTAL_USAGE_TIME_KEY] ?: 0L) + capturedlong
                return Unit
            }
        }
    }

}
