/*
 * Top bar slot for the Scaffold: it shows ScreenTopBar, titled with the music player string
 * resource, and passes on the scaffold state and coroutine scope it holds.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.ScreenTopBar
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.CoroutineScope

class ToolbarContentLambda(private val themeState: ScaffoldState, private val content: CoroutineScope) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
			ScreenTopBar(
				R.string.eom_music_player,
				themeState, content
			)
	}
}
