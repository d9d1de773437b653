/*
 * Commands handled by AudioServiceHandler.handleCommand; only UpdateProgress carries data, a
 * fraction of the duration.
 */
package app.player

sealed class PlayerCommand {
    object PlayPause : PlayerCommand()

    object SeekTo : PlayerCommand()

    object SeekToNext : PlayerCommand()

    object Forward : PlayerCommand()

    object Backward : PlayerCommand()

    object Reset : PlayerCommand()

    object SeekToDefault : PlayerCommand()

    data class UpdateProgress(
        val newProgress: Float = 0F,
    ) : PlayerCommand()
}
