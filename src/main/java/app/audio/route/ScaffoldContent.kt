/*
 * Column-scoped composable slot that renders DrawerContent with the stored scaffold state and
 * coroutine scope; the column scope it receives is not passed on.
 */
package app.audio.route

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope

class ScaffoldContent(val scaffoldState: ScaffoldState, val content: CoroutineScope) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(card: ColumnScope) {
        DrawerContent(scaffoldState, content)
    }
}
