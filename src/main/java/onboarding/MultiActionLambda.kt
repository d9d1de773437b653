/*
 * One function object whose behaviour is fixed by the kind given at construction: each branch
 * casts the argument to its expected type, then returns a constant, a converted value, empty
 * preferences, or Unit after bumping a counter.
 */
package onboarding

import com.inmobi.media.ch
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import org.json.JSONObject
import app.monetization.SegmentationRepository
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.emptyPreferences

class MultiActionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): kotlin.Any {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException when the argument has another type, so
                // callers must pair each kind with its matching input.
                val it: Int = p1 as Int
                return -40
            }
            1 -> {
                val it: String = p1 as String
                return ch.b(it)
            }
            2 -> {
                val it: @ParameterName(name = "input") JSONObject = p1 as JSONObject
                return TimeoutConfigurations.a(it)
            }
            3 -> {
                val store: MutablePreferences = p1 as MutablePreferences
                val key = SegmentationRepository.ADS_WATCHED_LOCAL_KEY
                // A missing key counts as 0, so the first call stores 1.
                val currentLocal: Long = store.get(key) ?: 0L
                store.set(key, currentLocal + 1)
                return Unit
            }
            else -> {
                val it: Any = p1 as Any
                return emptyPreferences()
            }
        }
    }
}
