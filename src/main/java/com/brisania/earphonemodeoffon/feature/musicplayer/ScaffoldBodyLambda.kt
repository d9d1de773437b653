package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope

/**
 * Drawer body; receives the same scaffold state and scope as the top bar.
 */
class ScaffoldBodyLambda(private val themeState: ScaffoldState, private val content: CoroutineScope) : Function3<ColumnScope, Composer, Int, Unit> {

	override fun invoke(it: ColumnScope, composer: Composer, changed: Int) {
		// Mask 0x11 checks the change bits, and 16 means unchanged, so recomposition can be
		// skipped.
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			DrawerContent(themeState, content, composer, 0)
		}
	}
}
