/*
 * Shows the screen's top bar with a title string resource chosen by labelIndex. 0 picks tab_sound,
 * 1 picks sound_test_title and any other value picks nav_sound_test.
 */
package soundtest.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import com.brisania.earphonemodeoffon.R
import app.premium.ui2.ScreenTopBar
import kotlinx.coroutines.CoroutineScope

class StringLabelContent(
    val drawerHolder: ScaffoldState,
    val scope: CoroutineScope,
    val labelIndex: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // SoundTestContent passes 0, so this screen's bar shows tab_sound. The scaffold state and
        // scope are handed to ScreenTopBar unchanged.
        when (labelIndex) {
            0 -> {
                ScreenTopBar(R.string.tab_sound, drawerHolder, scope)
            }
            1 -> {
                ScreenTopBar(R.string.sound_test_title, drawerHolder, scope)
            }
            else -> {
                ScreenTopBar(R.string.nav_sound_test, drawerHolder, scope)
            }
        }
    }

}
