/*
 * Shows a feature banner that fades and slides in vertically when a caller-owned boolean state
 * becomes true; the state is only read here.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import app.adaptive.Dimens

class AnimatedSwitchContent(
	private val visibleState: MutableState<Boolean>,
	private val dimens: Dimens,
) : @Composable () -> Unit {
	/**
	 * Composable body; the Compose compiler skips the whole group when no input changed.
	 */
	@Composable
	override fun invoke() {
		run {
			// Reading the value during composition subscribes this group, so setting the flag
			// elsewhere recomposes it and drives AnimatedVisibility.
			val visible = visibleState.value
			val enter = fadeIn(tween(400))
			val slideSpec = tween<IntOffset>(400, easing = FastOutSlowInEasing)
			// Remembered so each recomposition passes the same offset function instance.
			val offset = remember { OffsetLambda(1) }
			// Fade and slide both take 400 ms, so the banner finishes moving just as it becomes
			// fully opaque.
			AnimatedVisibility(
				visible = visible,
				enter = enter.plus(slideInVertically(slideSpec, offset)),
			) {
				Box(
					modifier = Modifier.padding(end = dimens.spacingSm),
					contentAlignment = Alignment.TopStart,
				) {
					FeatureBanner(
						U.m_2.a(),
						stringResource(2131887014),
						stringResource(2131887015),
					)
				}
			}
		}
		return Unit
	}
}
