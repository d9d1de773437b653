/*
 * States published by AudioServiceHandler. Buffering and Progress carry the player position, and
 * Ready carries the duration, both in milliseconds.
 */
package app.player

sealed class PlayerState {
    object Idle : PlayerState()

    data class Buffering(
        val progress: Long,
    ) : PlayerState()

    data class Playing(
        val isPlaying: Boolean,
    ) : PlayerState()

    data class Ready(
        val duration: Long,
    ) : PlayerState()

    data class CurrentPlaying(
        val mediaItemIndex: Int,
    ) : PlayerState()

    data class Progress(
        val progress: Long,
    ) : PlayerState()
}
