/*
 * Groups four lambdas behind caseIndex: a vertical content transition, two DataStore edits, and a
 * semantics setter. The edit branches mutate the MutablePreferences passed in and return Unit.
 */
package app.closures

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.SessionPrefs
import onboarding2.OnboardingManager

class SettingsSemanticsLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                arg as AnimatedContentTransitionScope<*>
                // Same vertical transition as in PrefsAndJsonLambda: the new content enters from
                // below and the old exits upward, both with fades.
                slideInVertically { it } + fadeIn() togetherWith slideOutVertically { -it } + fadeOut()
            }
            1 -> {
                val prefs = arg as MutablePreferences
                // Writes true under tipsShownKey, overwriting any earlier value.
                prefs[OnboardingManager.tipsShownKey] = true
                Unit
            }
            2 -> {
                val boolean = arg as SemanticsPropertyReceiver
                // Marks the node as a heading so accessibility services can navigate to it.
                boolean.heading()
                Unit
            }
            else -> {
                val prefs = arg as MutablePreferences
                // The fallback resets the session in one edit: it marks the session inactive and
                // stores a start time of 0 rather than removing the key.
                prefs[SessionPrefs.activeKey] = false
                prefs[SessionPrefs.startedAtKey] = 0L
                Unit
            }
        }
    }
}
