/*
 * Behaves by kind. Kind 0 casts the input to Int and always returns 20. Any other kind treats the
 * input as MutablePreferences, may stamp INSTALL_TIME_KEY, and returns Unit.
 */
package onboarding

import androidx.datastore.preferences.core.MutablePreferences
import app.monetization.SegmentationRepository

class KindFunction(
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as Int
            20
        }
        else -> {
            val preferences = value as MutablePreferences
            val key = SegmentationRepository.INSTALL_TIME_KEY
            // Writes the timestamp only when none is stored yet
            if (!preferences.contains(key)) {
                preferences[key] = System.currentTimeMillis()
            }
            Unit
        }
    }
}
