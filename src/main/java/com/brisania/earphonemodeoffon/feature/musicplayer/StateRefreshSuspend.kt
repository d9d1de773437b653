/*
 * Reads the controller's current state and calls refresh for every state except Loaded.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import kotlinx.coroutines.CoroutineScope
import player.PlayerController
import player.PlayerState

class StateRefreshSuspend(private val controller: PlayerController) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val currentState = controller.currentState()
		if (currentState != PlayerState.Loaded) {
			controller.refresh()
		}
	}
}
