/*
 * Serves two unrelated callbacks through one Function1, chosen by kind. Kind 0 builds the forward
 * slide-and-fade ContentTransform for AnimatedContent. Any other kind edits DataStore
 * MutablePreferences by removing the widget X and Y keys. The argument must match the kind, or the
 * cast throws ClassCastException.
 */
package onboarding

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.datastore.preferences.core.MutablePreferences
import app.widget.settings.WidgetSettings

/**
 * Screen/state transition lambda.
 * Either:
 *  kind 0 — `AnimatedContentTransitionScope.() -> ContentTransform`
 *  any other kind — `MutablePreferences -> Unit` mutator that removes the widget X/Y keys
 */
internal class ScreenTransitionLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val transition = arg as AnimatedContentTransitionScope<*>
            val transitionSpec = transition.run {
                // New content enters from the right edge at offset fullWidth over 400 ms, while it
                // fades in over 300 ms.
                slideInHorizontally(
                    animationSpec = androidx.compose.animation.core.tween(400, easing = FastOutSlowInEasing)
                ) { fullWidth -> fullWidth } + fadeIn(animationSpec = androidx.compose.animation.core.tween(300)) togetherWith
                // Old content slides out to the left at offset -fullWidth over the same 400 ms,
                // but it fades out in 200 ms, so it is mostly invisible before the slide ends.
                slideOutHorizontally(
                    animationSpec = androidx.compose.animation.core.tween(400, easing = FastOutSlowInEasing)
                ) { fullWidth -> -fullWidth } + fadeOut(animationSpec = androidx.compose.animation.core.tween(200)) using
                // clip = false lets sliding content draw outside the container bounds while the
                // size animates.
                SizeTransform(clip = false)
            }
            transitionSpec
        }
        else -> {
            val prefs = arg as MutablePreferences
            // Both position keys are removed together, so X and Y are cleared as a pair.
            prefs.remove(WidgetSettings.WIDGET_X_KEY)
            prefs.remove(WidgetSettings.WIDGET_Y_KEY)
            Unit
        }
    }
}
