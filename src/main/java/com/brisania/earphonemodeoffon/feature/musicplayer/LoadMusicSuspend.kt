/*
 * Prepares the activity's audio view model as a suspend block: it does nothing while a load is
 * running, loads when the list is empty, and otherwise syncs the current audio.
 */
package com.brisania.earphonemodeoffon.feature.musicplayer

import androidx.lifecycle.viewModelScope
import app.audio.LoadAudioDataCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadMusicSuspend(private val activity: MusicPlayerActivity) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val viewModel = activity.getAudioViewModel()
		if (!viewModel.audioListState.value.isLoading) {
			if (viewModel.audioListState.value.audioList.isEmpty()) {
				// Launched in viewModelScope rather than the given scope, so the load follows the
				// view model's lifetime.
				viewModel.viewModelScope.launch(
					block = LoadAudioDataCoroutine(viewModel, null)
				)
			} else {
				viewModel.syncCurrentAudio()
			}
		}
	}
}
