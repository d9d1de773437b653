/*
 * Wraps AnimatedActionContent in AnimatedVisibility, keyed to a shared boolean state, so the
 * content animates in when that state becomes true.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import app.adaptive.Dimens

class AnimatedVisibilityHost(
    val visible: MutableState<Boolean>,
    val spacing: Dimens,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading through the delegate subscribes this composable to the state, so any write to
        // visible recomposes it with the new target.
        val isVisible by visible
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(tween(400)) +
                slideInVertically(tween(400, easing = FastOutSlowInEasing)) { it / 4 }
        ) {
            AnimatedActionContent(spacing).invoke(this)
        }
    }
}
