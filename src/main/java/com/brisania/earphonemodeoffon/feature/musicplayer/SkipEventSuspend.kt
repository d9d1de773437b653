/*
 * Passes the music_skip placement to the activity's hybrid ad strategy; the scope is not used.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import kotlinx.coroutines.CoroutineScope

class SkipEventSuspend(private val activity: MusicPlayerActivity) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		activity.getHybridAdStrategy().handlePlacement("music_skip")
	}
}
