/*
 * Suspends while it drives a float animatable to a target chosen by open, using the stored
 * animation spec.
 */
package material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimatedScaleCoroutine(val animatable: Animatable<Float, AnimationVector1D>, val open: Boolean,
                             val animationSpec: AnimationSpec<Float>) {

    suspend fun invoke(scope: CoroutineScope) {
        // Open targets 1.0f and closed targets 0.8f. animateTo suspends until the animation ends
        // or is cancelled.
        animatable.animateTo(if (open) 1.0f else 0.8f, animationSpec)
    }
}
