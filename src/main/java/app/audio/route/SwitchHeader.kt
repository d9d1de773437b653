/*
 * Draws the screen's top bar through ScreenTopBar with the title_advanced string resource, passing
 * along the scaffold state and coroutine scope it was built with.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import androidx.compose.runtime.Composable
import androidx.compose.material.ScaffoldState
import app.premium.ui2.ScreenTopBar
import kotlinx.coroutines.CoroutineScope

class SwitchHeader(
    private val leftRightPlan:     ScaffoldState,
    private val guideSoundManager: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // The title is handed over as its resource id.
        ScreenTopBar(
            R.string.title_advanced,
            leftRightPlan,
            guideSoundManager
        )
    }
}
