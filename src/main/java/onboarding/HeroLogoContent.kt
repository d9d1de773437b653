/*
 * Draws the app logo in a rounded, bordered box sized by the splash icon dimension, springing its
 * scale from 0.8 to 1 on entry.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens

// ── Hero logo ──────────────────────────────────────────────
class HeroLogoContent(private val dimens: Dimens) : @Composable (AnimatedVisibilityScope) -> Unit {
	@Composable
	override fun invoke(p1: AnimatedVisibilityScope) {
		// Remembered so the animated value survives recomposition; its 0.8 start shows the logo at
		// 80% size first.
		val scaleAnimatable = remember { Animatable(0.8f) }
		// Keyed on Unit, so the spring starts once per entry into composition, not on
		// recomposition.
		LaunchedEffect(Unit) {
			// Damping 0.5 lets the scale overshoot past 1 before settling.
			scaleAnimatable.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
		}

		// Scale comes before clip and border, so the rounded outline grows with the logo.
		Box(
			modifier = Modifier
				.size(dimens.splashIconSize)
				.scale(scaleAnimatable.value)
				.clip(RoundedCornerShape(20.dp))
				.border(2.dp, accentColor.copy(alpha = 0.3f), RoundedCornerShape(20.dp)),
			contentAlignment = Alignment.Center,
		) {
			Image(
				painter = painterResource(2131689483),
				contentDescription = "App Logo",
				modifier = Modifier.fillMaxSize().padding(dimens.large),
			)
		}
	}
}
