/*
 * Root composable for the activity: a full-size Surface painted with the Material 3 theme
 * background, which hosts the music player screen built for the same activity.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScaffoldHostLambda(private val activity: MusicPlayerActivity) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
			Surface(
				modifier = Modifier.fillMaxSize(),
				color = MaterialTheme.colorScheme.background,
				content = MusicPlayerScreenLambda(this.activity)
			)
	}
}
