package app.videoplayer.domain

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import videos.LocalMediaProvider

/**
 * Owns the video player screen's ExoPlayer and its state. The activity loads a video by Uri, holds
 * the first frame while a pre-roll may show ([holdFirstFrame]) and pauses/resumes playback with
 * its lifecycle; ad breaks are asked for through [adBreakHandler], which the activity sets.
 */
class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created with the view model, so the player outlives activity recreation. It is released only
     * in onCleared.
     */
    val player: ExoPlayer = ExoPlayer.Builder(application).build()

    val localMediaProvider = LocalMediaProvider(application)

    val state = MutableStateFlow(PlayerUiState())
    val uiState: StateFlow<PlayerUiState> = state.asStateFlow()

    /** While true, a newly loaded video is prepared but does not start until [resume]. */
    var holdFirstFrame = false

    /** Shows an ad break; its argument reports whether an ad was actually shown. */
    var adBreakHandler: ((onDone: (Boolean) -> Unit) -> Unit)? = null

    /** Runs when playback reaches the end (PlayerEventListener). */
    var launchAction: (() -> Any?)? = null

    init {
        // The listener holds this view model, which lets it update state and run launchAction.
        player.addListener(PlayerEventListener(this))
    }

    /** Loads the video behind [uri] (onNewIntent path); an unknown Uri leaves the player as it is. */
    fun loadUri(uri: Uri) {
        // Resolving the Uri runs on viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch { onNewIntentContinuation(this@PlayerViewModel, uri) }
    }

    /**
     * Puts [item] on screen and into the player; it starts at once unless the first frame is held.
     * The video already loaded (the activity is recreated on rotation and loads its Uri again)
     * keeps its place.
     */
    fun handleItem(item: VideoItem) {
        // Same Uri as the loaded video: returns before setMediaItem, which would reset the
        // position to the start.
        if (state.value.currentVideo?.uri == item.uri) return
        state.update { it.copy(currentVideo = item) }
        player.setMediaItem(MediaItem.fromUri(item.uri))
        player.prepare()
        // With playWhenReady false, the prepared first frame stays on screen until resume().
        player.playWhenReady = !holdFirstFrame
    }

    /** Asks the activity's ad-break handler for a break; without a handler no ad is shown. */
    fun requestAdBreak(onDone: (Boolean) -> Unit) {
        // Without a handler, onDone(false) runs at once, so the caller always gets an answer.
        adBreakHandler?.invoke(onDone) ?: onDone(false)
    }

    fun pause() {
        player.pause()
    }

    fun resume() {
        player.play()
    }

    fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun onCleared() {
        player.release()
    }

    companion object {
        /** The activity's view-model factory (its factoryProducer SupplierDispatcher6 kind 1 hands it on). */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // The !! throws if the creation extras carry no Application.
            initializer { PlayerViewModel(this[APPLICATION_KEY]!!) }
        }
    }
}
