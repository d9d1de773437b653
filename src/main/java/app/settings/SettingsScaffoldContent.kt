/*
 * Drawer slot of the settings Scaffold: it ignores its ColumnScope and renders DrawerContent with
 * the ScaffoldState and coroutine scope shared from SettingsRootContent.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope

class SettingsScaffoldContent(
    val state: ScaffoldState,
    val onClick: CoroutineScope,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(sheetScope: ColumnScope) {
            DrawerContent(
                state,
                onClick,
            )
    }
}
