/*
 * Top bar slot of the settings Scaffold: it renders ScreenTopBar with the settings title string
 * and the same ScaffoldState and coroutine scope that the drawer uses.
 */
package app.settings

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.ScreenTopBar
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.CoroutineScope

class SettingsTitleContent(
    val state: ScaffoldState,
    val onClick: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            ScreenTopBar(
                R.string.settings,
                state,
                onClick,
            )
    }
}
