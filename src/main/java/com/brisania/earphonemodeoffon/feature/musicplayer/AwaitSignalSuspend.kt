/*
 * Wraps a ScaffoldState as a suspend block that closes its drawer; the scope passed in is not
 * used.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

class AwaitSignalSuspend(private val holder: ScaffoldState) : suspend (CoroutineScope) -> Unit {

	// Suspends until the drawer has closed
	override suspend fun invoke(scope: CoroutineScope) {
		holder.drawerState.close()
	}
}
