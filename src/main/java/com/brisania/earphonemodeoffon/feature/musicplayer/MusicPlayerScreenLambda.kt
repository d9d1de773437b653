package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.musicplayer.callbacks.AdConfig2
import app.sdktest.DisposableEffectLambda

class MusicPlayerScreenLambda(private val activity: MusicPlayerActivity) : Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Remembered across recompositions so the scaffold children share one scope and state.
			val scope = rememberCoroutineScope()
			val scaffoldState = rememberScaffoldState()
			val drawerShape = RoundedCornerShape(bottomEnd = 15.dp)
			val activity = this.activity

			// Top bar and drawer get the same scaffold state, so either can open or close the
			// drawer.
			Scaffold(
				null,
				scaffoldState,
				composableLambda(composer, 939216844, true, ToolbarContentLambda(scaffoldState, scope)),
				AdConfig2.bottomBar,
				AdConfig2.snackbarHost,
				AdConfig2.floatingActionButton,
				0,
				false,
				composableLambda(composer, 1001573238, true, ScaffoldBodyLambda(scaffoldState, scope)),
				false,
				drawerShape,
				0.0f,
				0L,
				0L,
				0L,
				0L,
				0L,
				composableLambda(composer, 1996810675, true, ActivityContentLambda(activity)),
				composer,
				100887936,
				12582912,
				129729
			)

			//  Remember back handler
			val onBack = remember(scaffoldState, scope, activity) {
				// Keyed on state, scope and activity so the back callback is rebuilt only when one
				// of them changes.
				DisposableEffectLambda(scaffoldState, scope, activity, 4)
			}
			// Registered after the scaffold so this handler takes back presses for this screen.
			BackHandler(onBack = onBack)
		}
	}

}
