/*
 * When kind is 0, builds the animated-content transition: incoming content fades in and slides
 * vertically over 300 ms while outgoing content fades out over 200 ms. Any other kind returns
 * Unit.
 */
package onboarding

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith

class TransitionSpecLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): kotlin.Any {
        when (kind) {
            0 -> {
                val scope: AnimatedContentTransitionScope<*> = p1 as AnimatedContentTransitionScope<*>
                // Because the fade-out is shorter, the old content is gone 100 ms before the new
                // content finishes arriving; the vertical start offset comes from
                // ContentOffsetLambda(0).
                return fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 0))
                    .plus(
                        slideInVertically(
                            animationSpec =
                                tween(durationMillis = 300, delayMillis = 0),
                            initialOffsetY = ContentOffsetLambda(0),
                        ),
                    ).togetherWith(
                        fadeOut(
                            animationSpec =
                                tween(durationMillis = 200, delayMillis = 0),
                        ),
                    )
            }
            else -> {
                val it: Any = p1 as Any
                return Unit
            }
        }
    }
}
