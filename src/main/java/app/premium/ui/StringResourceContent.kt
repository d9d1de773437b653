/*
 * Top-bar slot that draws ScreenTopBar with a string resource id chosen by kind (one id for kind
 * 0, another for any other value) and passes along the shared scaffold state and scope.
 */
package app.premium.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.ScreenTopBar
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.CoroutineScope

class StringResourceContent(
    val state: ScaffoldState,
    val action: CoroutineScope,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            when (kind) {
                0 -> ScreenTopBar(2131887066, state, action)
                else -> ScreenTopBar(2131887529, state, action)
            }
    }
}
