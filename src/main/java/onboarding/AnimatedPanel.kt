package onboarding

import app.adaptive.Dimens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

/**
 * Composable lambda that shows the panel; visible is read on each composition, so writing
 * visible.value recomposes it.
 */
class AnimatedPanel(val visible: MutableState<Boolean>, val state: Dimens) :
    Function2<Composer, Int, Unit> {
    /**
     * Bits 0-1 of changed carry the composer's change state for this call; 2 means unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the enter transition is set: a 500 ms fade-in, with the default exit.
            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn(animationSpec = tween(500)),
                content = AnimatedPanelContent(state)
            )
        }
    }
}
