/*
 * Drawer slot for the premium Scaffold that draws DrawerContent with the scaffold state and
 * coroutine scope it was built with.
 */
package app.premium.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope

class ScaffoldContent(
    val state: ScaffoldState,
    val action: CoroutineScope,
    val kind: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
            DrawerContent(state, action)
    }
}
