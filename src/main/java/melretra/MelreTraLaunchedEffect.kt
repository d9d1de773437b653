package melretra

import androidx.compose.material.ScaffoldState

/**
 * Closes the drawer. As a suspend function, this must be called from a coroutine.
 */
suspend fun MelreTraLaunchedEffect(
    scaffoldState: ScaffoldState
) {
    scaffoldState.drawerState.close()
}
