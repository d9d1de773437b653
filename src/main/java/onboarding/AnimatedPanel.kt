/*
 * Fades AnimatedPanelContent in over 500 ms when the shared visible flag turns true. The flag is a
 * MutableState, so reading its value here recomposes the panel whenever it changes.
 */
package onboarding

import app.adaptive.Dimens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable

class AnimatedPanel(val visible: MutableState<Boolean>, val state: Dimens) :
    @Composable () -> Unit {
    /**
     * The Compose compiler skips this body when nothing changed since the last composition.
     */
    @Composable
    override fun invoke() {
        run {
            // Only enter is set, so hiding uses AnimatedVisibility's default exit transition.
            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn(animationSpec = tween(500)),
                content = AnimatedPanelContent(state)
            )
        }
    }
}
