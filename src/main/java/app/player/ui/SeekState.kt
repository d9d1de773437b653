/*
 * Models the seek gesture: forward or backward with a seconds total, or none.
 */
package app.player.ui

sealed interface SeekState {
    data class SeekingForward(val totalSeconds: Int) : SeekState
    data class SeekingBackward(val totalSeconds: Int) : SeekState
    data object None : SeekState
}
