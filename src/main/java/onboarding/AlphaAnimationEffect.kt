/*
 * Runs as a suspend effect that springs the given float Animatable to 1.0. A damping ratio of 0.5
 * lets the value overshoot and then settle back.
 */
package onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class AlphaAnimationEffect(
    val alpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = 1.0f
        val spec = spring<Float>(dampingRatio = 0.5f, stiffness = 1500f)
        alpha.animateTo(target, spec)
    }
}
