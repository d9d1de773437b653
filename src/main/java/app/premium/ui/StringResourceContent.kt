package app.premium.ui

import R.N1_2
import androidx.compose.runtime.Composer
import app.premium.ui2.ScreenTopBar

class StringResourceContent(
    val state: N1_2,
    val action: Pc.c_2,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * kind picks the title string: 0 gives one resource id, any other value gives the second.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> ScreenTopBar(2131887066.toString(), state, action, composer, 0)
                else -> ScreenTopBar(2131887529.toString(), state, action, composer, 0)
            }
        }
    }
}
