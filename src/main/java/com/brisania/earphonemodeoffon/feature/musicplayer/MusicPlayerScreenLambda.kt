/*
 * Builds the music player screen as a Scaffold whose toolbar, drawer and back action all share one
 * remembered ScaffoldState and coroutine scope. The bottom bar, snackbar host and floating action
 * button come from MusicPlayerScaffoldSlots, and the activity's content fills the body.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.musicplayer.callbacks.MusicPlayerScaffoldSlots
import screens.DeferredAction

class MusicPlayerScreenLambda(private val activity: MusicPlayerActivity) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
			// Both values are remembered across recompositions, so the toolbar, drawer and back
			// action act on the same drawer state and scope.
			val scope = rememberCoroutineScope()
			val scaffoldState = rememberScaffoldState()
			// Only the bottom-end corner is rounded, by 15 dp.
			val drawerShape = RoundedCornerShape(bottomEnd = 15.dp)
			val activity = this.activity

			Scaffold(
				scaffoldState = scaffoldState,
				topBar = ToolbarContentLambda(scaffoldState, scope),
				bottomBar = MusicPlayerScaffoldSlots.bottomBar,
				snackbarHost = MusicPlayerScaffoldSlots.snackbarHost,
				floatingActionButton = MusicPlayerScaffoldSlots.floatingActionButton,
				drawerContent = ScaffoldBodyLambda(scaffoldState, scope),
				drawerShape = drawerShape,
				content = ActivityContentLambda(activity)
			)

			//  Remember back handler
			val onBack = remember(scaffoldState, scope, activity) {
				// Keyed on state, scope and activity so the back callback is rebuilt only when one
				// of them changes: an open drawer closes, else the screen finishes.
				DeferredAction(scaffoldState, scope, activity, 0)
			}
			// BackHandler takes system back presses while this composable stays in composition.
			BackHandler(onBack = onBack)
	}

}
