/*
 * Supplies the drawer content for a scaffold column. Every kind value, whether 0, 1 or anything
 * else, renders the same DrawerContent with the stored scaffold state and scope.
 */
package soundtest.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope

class ScaffoldBodyContent(
    val drawerHolder: ScaffoldState,
    val scope: CoroutineScope,
    val kind: Int,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // Each branch makes the identical call, so changing kind does not change what is drawn.
        when (kind) {
            0 -> {
                // cardScope is never read.
                DrawerContent(drawerHolder, scope)
            }
            1 -> {
                DrawerContent(drawerHolder, scope)
            }
            else -> {
                DrawerContent(drawerHolder, scope)
            }
        }
    }
}
