package app.settings

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

class SettingsSuspendContent(
    val state: ScaffoldState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the call just closes the state's drawer.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.drawerState.close()
    }
}
