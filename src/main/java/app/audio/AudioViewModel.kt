package app.audio

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.data.dravozo.AppResult
import app.media.model.AudioTrack2
import app.player.AudioServiceHandler
import app.player.PlayerState
import app.repository.AudioRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * What the music list shows: a spinner while loading, an error, or the files found.
 */
data class AudioUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val audioFiles: List<AudioTrack2> = emptyList()
)

/**
 * Holds the music list and the playback state that the player handler publishes; the UI sends
 * its actions through onEvent.
 */
class AudioViewModel(
    val playerManager: AudioServiceHandler,
    private val repository: AudioRepository,
    private val appContext: Context,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow(AudioUiState())
    val uiState: StateFlow<AudioUiState> = _uiState.asStateFlow()

    /** Duration of the current item in ms, once the player is ready. */
    var duration by mutableLongStateOf(0L)

    /** Position within the current item, in percent of its duration. */
    var progress by mutableFloatStateOf(0f)

    private var playing by mutableStateOf(false)

    var currentAudio by mutableStateOf(EMPTY_AUDIO)
        private set

    private var volumeState by mutableFloatStateOf(playerManager.player.volume)

    /** Player volume from 0 to 1. */
    var volume: Float
        get() = volumeState
        set(value) {
            volumeState = value.coerceIn(0f, 1f)
            playerManager.player.volume = volumeState
        }

    init {
        viewModelScope.launch {
            playerManager.state.collect { state ->
                when (state) {
                    PlayerState.Idle -> Unit
                    is PlayerState.Buffering -> updateProgress(state.progress)
                    is PlayerState.Playing -> playing = state.isPlaying
                    is PlayerState.Progress -> updateProgress(state.progress)
                    is PlayerState.CurrentPlaying -> {
                        getAudioFiles().getOrNull(state.mediaItemIndex)?.let { currentAudio = it }
                        savedStateHandle[KEY_CURRENT_INDEX] = state.mediaItemIndex
                    }
                    is PlayerState.Ready -> duration = state.duration
                }
            }
        }
    }

    private fun updateProgress(position: Long) {
        progress = if (position > 0 && duration > 0) position.toFloat() / duration * 100f else 0f
    }

    fun isPlaying(): Boolean = playing

    fun getAudioFiles(): List<AudioTrack2> = _uiState.value.audioFiles

    fun onEvent(event: PlayerEvent) = onUiEvents(event)

    /**
     * Queries the device again and hands the files to the player as one playlist.
     */
    fun loadAudioFiles() {
        viewModelScope.launch {
            repository.getAudioData()
                .catch { _uiState.value = _uiState.value.copy(isLoading = false, hasError = true) }
                .collect { result ->
                    when (result) {
                        is AppResult.Loading -> _uiState.value = _uiState.value.copy(isLoading = result.isLoading)
                        is AppResult.Success -> {
                            val files = result.data.orEmpty()
                            _uiState.value = _uiState.value.copy(hasError = false, audioFiles = files)
                            setMediaItems(files)
                        }
                        is AppResult.Failure -> _uiState.value = _uiState.value.copy(isLoading = false, hasError = true)
                    }
                }
        }
    }

    private fun setMediaItems(files: List<AudioTrack2>) {
        val items = files.map { audio ->
            MediaItem.Builder()
                .setUri(audio.uri)
                .setMediaId(audio.id.toString())
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setArtist(audio.artist)
                        .setDisplayTitle(audio.title)
                        .setSubtitle(audio.displayName)
                        .build()
                )
                .build()
        }
        playerManager.player.setMediaItems(items)
        playerManager.player.prepare()
        currentAudio = files.getOrNull(playerManager.player.currentMediaItemIndex) ?: EMPTY_AUDIO
    }

    /**
     * Remembers the last track and position, so they survive the screen being closed.
     */
    fun saveLastPlaybackState() {
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_LAST_AUDIO_ID, currentAudio.id)
            .putLong(KEY_LAST_POSITION, playerManager.player.currentPosition)
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "music_player_prefs"
        private const val KEY_LAST_AUDIO_ID = "last_audio_id"
        private const val KEY_LAST_POSITION = "last_position"
        private const val KEY_CURRENT_INDEX = "current_index"

        val EMPTY_AUDIO = AudioDefaults.emptyTrack
    }
}
