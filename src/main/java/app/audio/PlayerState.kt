/*
 * Two singleton states that when-expressions can match exhaustively.
 */
package app.audio

sealed class PlayerState {
    object Started : PlayerState()
    object Finished : PlayerState()
}
