/*
 * Sets three shared flags to true in sequence. It sets step at once, firstVisible after 400 ms and
 * secondVisible 300 ms later, 700 ms in total. If the scope is cancelled during a delay, the later
 * flags stay false.
 */
package onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CompleteScreenEffect(
    val step: MutableState<Boolean>,
    val firstVisible: MutableState<Boolean>,
    val secondVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    // Shows the three parts one after another
    override suspend fun invoke(scope: CoroutineScope) {
        step.value = true
        delay(400L)
        firstVisible.value = true
        delay(300L)
        secondVisible.value = true
    }
}
