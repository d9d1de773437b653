/*
 * Switches six visibility flags on in order from a coroutine. With pauses of 200, 150, 150, 150
 * and 200 ms, stage6 turns true 850 ms after stage1. If the scope is cancelled during a delay, the
 * later flags stay false.
 */
package onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fires the services cards reveal sequences with staggered delays.
 */
class ServicesRevealJob(
    private val stage1: MutableState<Boolean>,
    private val stage2: MutableState<Boolean>,
    private val stage3: MutableState<Boolean>,
    private val stage4: MutableState<Boolean>,
    private val stage5: MutableState<Boolean>,
    private val stage6: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stage1.value = true
        delay(200)
        stage2.value = true
        delay(150)
        stage3.value = true
        delay(150)
        stage4.value = true
        delay(150)
        stage5.value = true
        delay(200)
        stage6.value = true
    }
}
