package app.flowstate

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects [flow] into [value] while [lifecycle] is at least [minState],
 * switching to [context] when one is given.
 */
internal suspend fun <T> collectAsStateCoroutine(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    context: CoroutineContext,
    flow: StateFlow<T>,
    value: MutableState<T>,
) {
    // The block is cancelled when the lifecycle drops below minState and restarted when it rises
    // again; the StateFlow then re-emits its current value first.
    lifecycle.repeatOnLifecycle(minState) {
        when (context) {
            // No context given: collect directly without calling withContext
            EmptyCoroutineContext -> flow.collect { value.value = it }
            else -> withContext(context) { flow.collect { value.value = it } }
        }
    }
}
