/*
 * Bundles five one-argument lambdas into one class, with caseIndex choosing the branch; case 1 and
 * the fallback both turn a CorruptionException into empty preferences.
 */
package app.closures

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import com.inmobi.media.gf

class MapAndTransitionLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val value = arg as Int
                // Truncating halve: 7 gives 3, and -7 gives -3.
                value / 2
            }
            1 -> {
                // The exception is only checked by the cast and then dropped; the result is a
                // fresh, empty Preferences.
                arg as CorruptionException
                emptyPreferences()
            }
            2 -> {
                val entry = arg as Map.Entry<*, *>
                gf.a(entry)
            }
            3 -> {
                arg as AnimatedContentTransitionScope<*>
                // The new content fades in over 250ms while the old fades out over 150ms, so the
                // outgoing side clears first.
                fadeIn(tween(250)) togetherWith fadeOut(tween(150))
            }
            else -> {
                arg as CorruptionException
                emptyPreferences()
            }
        }
    }
}
