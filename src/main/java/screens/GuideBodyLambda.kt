/*
 * Top bar for the troubleshooting guide: passes the title resource with the scaffold state and
 * scope that the drawer and body also receive.
 */
package screens

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable

import app.premium.ui2.ScreenTopBar

import com.brisania.earphonemodeoffon.R

import kotlinx.coroutines.CoroutineScope

class GuideBodyLambda(val state: ScaffoldState, val scope: CoroutineScope) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            val title = R.string.troubleshooting_title
            ScreenTopBar(title, state, scope)
    }
}
