/*
 * Coroutine body that loops forever stepping a shared index; it ends only when the launching scope
 * is cancelled, which interrupts the delay.
 */
package onboarding

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CycleIndexEffect(private val indexState: MutableIntState) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope): Unit {
		// Every two seconds, advance the index through 0, 1 and 2
		while (true) {
			delay(2000)
			indexState.intValue = (indexState.intValue + 1) % 3
		}
	}
}
