/*
 * Packs five lambdas into one class selected by caseIndex: a vertical transition, a DataStore
 * edit, a JSON call, and two integer mappings.
 */
package app.closures

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.datastore.preferences.core.MutablePreferences
import com.inmobi.media.xi
import onboarding2.OnboardingManager
import org.json.JSONObject

class PrefsAndJsonLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                arg as AnimatedContentTransitionScope<*>
                // Incoming content enters from one full height below and leaves upward by its full
                // height, both with a fade.
                slideInVertically { it } + fadeIn() togetherWith slideOutVertically { -it } + fadeOut()
            }
            1 -> {
                val prefs = arg as MutablePreferences
                prefs[OnboardingManager.welcomeShownKey] = true
                Unit
            }
            2 -> xi.a(arg as JSONObject)
            // Truncating quarter, negated: 10 gives -2, and -3 gives 0.
            3 -> -(arg as Int) / 4
            else -> {
                // The cast still throws on a non-Int, but the value is ignored and 30 is returned.
                arg as Int
                30
            }
        }
    }
}
