/*
 * Drawer content for the guide scaffold: hands the shared scaffold state and scope to the drawer,
 * so it works on the same state as the top bar and body.
 */
package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable

import app.premium.ui2.DrawerContent

import kotlinx.coroutines.CoroutineScope

class ScaffoldBodyLambda(val state: ScaffoldState, val scope: CoroutineScope) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
            // The drawer's column scope is not read.
            DrawerContent(state, scope)
    }
}
