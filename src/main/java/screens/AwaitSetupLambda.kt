package screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

class AwaitSetupLambda(val state: ScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Ignores the coroutine argument and only closes the state's drawer.
        state.drawerState.close()
    }
}
