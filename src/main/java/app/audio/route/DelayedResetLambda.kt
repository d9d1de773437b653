package app.audio.route

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * If [flashing] is true, waits 150 ms and then resets it to false.
 */
class DelayedResetLambda(
    private val flashing: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A false flag returns at once. If the coroutine is cancelled during the delay, the flag stays
     * true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (flashing.value) {
            delay(150)
            flashing.value = false
        }
    }
}
