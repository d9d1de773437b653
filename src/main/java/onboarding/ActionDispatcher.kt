/*
 * Picks one of three one-argument behaviours by kind: 0 takes a String and returns Unit, 1 passes
 * the argument to ai.a, and any other kind returns empty preferences.
 */
package onboarding

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import com.inmobi.media.N2_2
import com.inmobi.media.ai

class ActionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast only checks the type, and its result is discarded.
                p as String
                Unit
            }
            1 -> {
                ai.a(p as N2_2?)
            }
            else -> {
                p as CorruptionException
                emptyPreferences()
            }
        }
    }
}
