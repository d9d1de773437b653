/*
 * Asks PromoScheduler whether the music player promo is due. If it is, the block sets the caller's
 * promoShown state to true and logs a single analytics event with no parameters.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.compose.runtime.MutableState
import app.premium.ui2.PromoScheduler
import kotlinx.coroutines.CoroutineScope

class PromoCheckSuspend(private val activity: MusicPlayerActivity, private val promoShown: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		if (PromoScheduler.shouldShowPromo(
				activity.applicationContext,
				"music_player",
				"com.brisania.musicplayer"
			)
		) {
			promoShown.value = true
			activity.analyticsHelper.logEvent(
				"music_player_promo_shown",
				emptyMap()
			)
		}
	}
}
