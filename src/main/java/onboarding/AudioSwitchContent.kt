package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens

/**
 * Places the feature banner at the top-start of its box, with padding on the end side only.
 */
class AudioSwitchContent(private val dimens: Dimens) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
	override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
		Box(
			modifier = Modifier.padding(end = dimens.spacingSm),
			contentAlignment = Alignment.TopStart,
		) {
			// This banner uses the same icon and strings as the one in AnimatedSwitchContent, so
			// both show the same content.
			FeatureBanner(
				U.m_2.a(),
				stringResource(2131887014),
				stringResource(2131887015),
			)
		}
		return Unit
	}
}
