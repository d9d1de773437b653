/*
 * Handles the back gesture. If the drawer is open, it is closed in a coroutine; otherwise the
 * sound engine is stopped and the activity finishes.
 */
package soundtest.ui

import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ScaffoldState

class BackNavigationAction(
    val scope: CoroutineScope,
    val drawerHolder: ScaffoldState,
    val activity: SoundTestActivity,
) : () -> Unit {

    override fun invoke() {
        if (drawerHolder.drawerState.isOpen) {
            scope.launch { ExitCheckCoroutine(drawerHolder).invoke() }
        } else {
            // The engine is stopped first and the activity is finished afterwards.
            activity.soundTestEngine.stop()
            activity.finish()
        }
    }
}
