package onboarding

import androidx.datastore.preferences.core.MutablePreferences
import app.segmentation.UserSegmentationRepository

/**
 * One-argument callback whose work is chosen by [kind].
 */
class KindLambda(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        val v0: Any

        // Result is Unit for every kind but 2, which returns the negated Int.
        when (kind) {
            0 -> {
                // Casts only to check the type; a non-Boolean argument throws ClassCastException.
                it as Boolean
                v0 = Unit
            }

            1 -> {
                val prefs = it as MutablePreferences
                val key = UserSegmentationRepository.INSTALL_TIME_KEY
                // Stores the current time only when no install time was recorded yet.
                if (!prefs.contains(key)) {
                    prefs[key] = System.currentTimeMillis()
                }
                v0 = Unit
            }

            2 -> {
                val y = it as Int
                // Negates the argument, e.g. 5 gives -5; Int.MIN_VALUE wraps back to itself.
                v0 = (-y)
            }

            else -> {
                it as Boolean
                v0 = Unit
            }
        }

        return v0
    }
}
