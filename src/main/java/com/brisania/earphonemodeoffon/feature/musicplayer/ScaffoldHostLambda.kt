package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

/**
 * Root surface filling the screen with the theme background, hosting the player screen.
 */
class ScaffoldHostLambda(private val activity: MusicPlayerActivity) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Reuses the previous output when nothing changed and skipping is allowed.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			Surface(
				Modifier.fillMaxSize(),
				null,
				MaterialTheme.colorScheme.background,
				0L,
				0.0f, 0.0f,
				null,
				composableLambda(composer, 1003723825, true, MusicPlayerScreenLambda(this.activity)),
				composer, 12582918, 122
			)
		}
	}
}
