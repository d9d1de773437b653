/*
 * Suspends until the scaffold's drawer has closed. BackNavigationAction launches it.
 */
package soundtest.ui

import androidx.compose.material.ScaffoldState

class ExitCheckCoroutine(
    val drawerHolder: ScaffoldState,
) {

    suspend fun invoke() {
        drawerHolder.drawerState.close()
    }
}
