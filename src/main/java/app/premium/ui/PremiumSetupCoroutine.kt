package app.premium.ui

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the state's drawer; it can only run inside a coroutine because it suspends.
 */
suspend fun CoroutineScope.PremiumSetupCoroutine(state: ScaffoldState) {
    val stateHolder = state.drawerState
    stateHolder.close()
}
