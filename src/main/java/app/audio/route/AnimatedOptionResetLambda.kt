package app.audio.route

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * If [flashing] is true, waits 150 ms and then resets it to false.
 */
class AnimatedOptionResetLambda(
    private val flashing: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only a true flag is reset, after 150 ms. Cancellation during the delay leaves the flag true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (flashing.value) {
            delay(150)
            flashing.value = false
        }
    }
}
