/*
 * Suspends while the scaffold's drawer closes; MainContent's back handler launches it.
 */
package app.home.compose

import androidx.compose.material.ScaffoldState

suspend fun StartupCheck(scrollState: ScaffoldState) {
    scrollState.drawerState.close()
}
