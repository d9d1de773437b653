/*
 * Supplies the content block for an animated-visibility container: a top-start aligned box, padded
 * at its end by the small spacing dimension, holding a titled section with an icon and two string
 * resources.
 */
package onboarding

import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens

class AudioSwitchContent(private val dimens: Dimens) : @Composable (AnimatedVisibilityScope) -> Unit {
	@Composable
	override fun invoke(p1: AnimatedVisibilityScope) {
		Box(
			modifier = Modifier.padding(end = dimens.spacingSm),
			contentAlignment = Alignment.TopStart,
		) {
			// Uses the same pair of string resources as the banner in AnimatedSwitchContent, shown
			// here with a cleaning icon.
			TitledSection(
				Icons.Filled.CleaningServices,
				stringResource(2131887014),
				stringResource(2131887015),
			)
		}
	}
}
