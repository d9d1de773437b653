package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import app.premium.ui2.ScreenTopBar
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the top bar with the scaffold state and scope so it can act on the drawer.
 */
class ToolbarContentLambda(private val themeState: ScaffoldState, private val content: CoroutineScope) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		// Bits 0-1 equal to 2 mean no inputs changed; when the composer is skipping, the whole
		// group is reused.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			ScreenTopBar(
				R.string.eom_music_player.toString(),
				themeState, content,
				composer, 0
			)
		}
	}
}
