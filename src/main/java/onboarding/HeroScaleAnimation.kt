/*
 * Suspending body that springs a caller-owned float animatable to 1, with the same spring settings
 * as HeroLogoContent, returning once the animation finishes.
 */
package onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

// Animate scale: 0.8 → 1.0
class HeroScaleAnimation(private val phase: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope): Unit {
		phase.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
		return Unit
	}
}
