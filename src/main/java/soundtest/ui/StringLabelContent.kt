package soundtest.ui

import androidx.compose.runtime.Composer
import com.brisania.earphonemodeoffon.R
import app.premium.ui2.ScreenTopBar
import kotlinx.coroutines.CoroutineScope
import R.Item

/**
 * Top bar whose title is chosen by labelIndex: 0 gives tab_sound, 1 gives sound_test_title, and
 * any other value gives nav_sound_test.
 */
class StringLabelContent(
    val drawerHolder: Item,
    val scope: CoroutineScope,
    val labelIndex: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(y: Composer, changed: Int) {
        when (labelIndex) {
            0 -> {
                // Each branch skips only when (changed & 3) == 2 and the composer is skipping.
                if ((changed and 3) == 2 && y.skipping) {
                    y.skipToGroupEnd()
                } else {
                    ScreenTopBar(R.string.tab_sound.toString(), drawerHolder, scope, y, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && y.skipping) {
                    y.skipToGroupEnd()
                } else {
                    ScreenTopBar(R.string.sound_test_title.toString(), drawerHolder, scope, y, 0)
                }
            }
            else -> {
                if ((changed and 3) == 2 && y.skipping) {
                    y.skipToGroupEnd()
                } else {
                    ScreenTopBar(R.string.nav_sound_test.toString(), drawerHolder, scope, y, 0)
                }
            }
        }
    }

}
