package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

class ActivityContentLambda(private val activity: MusicPlayerActivity) : Function3<PaddingValues, Composer, Int, Unit> {

	override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
		var dirty = changed
		// When the caller gave no change info for the padding, it is compared here: 4 means
		// changed, 2 means same.
		if ((changed and 6) == 0) {
			dirty = changed or (if (composer.changed(it)) 4 else 2)
		}
		// Skips only if the padding is unchanged and the composer allows skipping.
		if ((dirty and 0x13) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			this.activity.Content(0, composer)
		}
	}
}
