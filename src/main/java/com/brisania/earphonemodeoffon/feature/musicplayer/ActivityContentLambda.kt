package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** The scaffold's body: the activity's own content; the padding is not read. */
class ActivityContentLambda(private val activity: MusicPlayerActivity) : @Composable (PaddingValues) -> Unit {

	@Composable
	override fun invoke(it: PaddingValues) {
			this.activity.Content()
	}
}
