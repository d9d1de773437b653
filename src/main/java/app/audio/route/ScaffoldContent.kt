package app.audio.route

import app.scaffold.Item
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.premium.ui2.DrawerContent
import kotlinx.coroutines.CoroutineScope

class ScaffoldContent(val scaffoldState: Item, val content: CoroutineScope) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Passes the scaffold state and coroutine scope straight to DrawerContent; the card scope is
     * unused.
     */
    override fun invoke(card: ColumnScope, c: Composer, s: Int) {
        DrawerContent(scaffoldState, content)
    }
}
