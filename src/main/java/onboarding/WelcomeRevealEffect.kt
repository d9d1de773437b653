/*
 * Staggers a reveal by switching five caller-owned flags on in order, with gaps of 150, 200, 150
 * and 150 ms, so the last turns on 650 ms after the first.
 */
package onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WelcomeRevealEffect(
	private val stage: MutableState<Boolean>,
	private val firstVisible: MutableState<Boolean>,
	private val secondVisible: MutableState<Boolean>,
	private val thirdVisible: MutableState<Boolean>,
	private val finalVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope): Unit {
		// Trigger reveal sequence
		stage.value = true
		// If the scope is cancelled during a delay, the later flags stay false.
		delay(150)
		firstVisible.value = true
		delay(200)
		secondVisible.value = true
		delay(150)
		thirdVisible.value = true
		delay(150)
		finalVisible.value = true
		return Unit
	}
}
