package soundtest.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope
import R.Item

/**
 * Every kind value renders the same DrawerContent. kind only decides which branch runs.
 */
class ScaffoldBodyContent(
    val drawerHolder: Item,
    val scope: CoroutineScope,
    val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(cardScope: ColumnScope, y: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Renders unless (changed & 17) == 16 while skipping. cardScope is never read.
                if ((changed and 17) != 16 || !y.skipping) {
                    DrawerContent(drawerHolder, scope, y, 0)
                } else {
                    y.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 17) != 16 || !y.skipping) {
                    DrawerContent(drawerHolder, scope, y, 0)
                } else {
                    y.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 17) != 16 || !y.skipping) {
                    DrawerContent(drawerHolder, scope, y, 0)
                } else {
                    y.skipToGroupEnd()
                }
            }
        }
    }
}
