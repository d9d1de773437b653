/*
 * Selects among three lambdas by caseIndex: a horizontal content transition, a DataStore edit that
 * sets guideShownKey, and a halving of an Int.
 */
package app.closures

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.datastore.preferences.core.MutablePreferences
import onboarding2.OnboardingManager

class TransitionPrefsLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                arg as AnimatedContentTransitionScope<*>
                // Incoming content starts half its width to the right, and the outgoing content
                // leaves half its width to the left, each with a fade.
                slideInHorizontally { it / 2 } + fadeIn() togetherWith slideOutHorizontally { -it / 2 } + fadeOut()
            }
            1 -> {
                val prefs = arg as MutablePreferences
                prefs[OnboardingManager.guideShownKey] = true
                Unit
            }
            else -> {
                val value = arg as Int
                // Truncating halve: 9 gives 4, and -9 gives -4.
                value / 2
            }
        }
    }
}
