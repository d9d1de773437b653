package app.premium.ui

import R.N1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Calls b() on the state's holder; it can only run inside a coroutine because it suspends.
 */
suspend fun CoroutineScope.PremiumSetupCoroutine(state: N1_2) {
    val stateHolder = state.a
    stateHolder.b()
}
