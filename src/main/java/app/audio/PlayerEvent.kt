/*
 * A closed set of player actions sent from the UI: objects carry no data, while data classes carry
 * a progress value, a seek percentage or a track index.
 */
package app.audio

sealed class PlayerEvent {
    data class UpdateProgress(val newProgress: Float) : PlayerEvent()
    object PlayPause : PlayerEvent()
    data class SeekTo(val position: Float) : PlayerEvent()
    object PreviousClick : PlayerEvent()
    object NextClick : PlayerEvent()
    object RepeatToggle : PlayerEvent()
    data class SelectedAudioChange(val index: Int) : PlayerEvent()
}
