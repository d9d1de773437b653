package app.premium.ui

import F.u_2
import R.N1_2
import androidx.compose.runtime.Composer
import app.premium.ui2.DrawerContent

class ScaffoldContent(
    val state: N1_2,
    val action: Pc.c_2,
    val kind: Int,
) : Function3<u_2, Composer, Int, Unit> {
    /**
     * scope is unused; the drawer only needs state and action.
     */
    override fun invoke(scope: u_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DrawerContent(state, action, composer, 0)
        }
    }
}
