/*
 * Drawer slot for the Scaffold: it renders DrawerContent with the scaffold state and coroutine
 * scope it was built with, and leaves the ColumnScope receiver unused.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope

class ScaffoldBodyLambda(private val themeState: ScaffoldState, private val content: CoroutineScope) : @Composable (ColumnScope) -> Unit {

	@Composable
	override fun invoke(it: ColumnScope) {
			DrawerContent(themeState, content)
	}
}
