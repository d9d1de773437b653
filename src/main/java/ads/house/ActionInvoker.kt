/*
 * Turns a stored target into a no-argument callback whose effect is picked by kind.
 */
package ads.house

import ads.preshow.FixState
import androidx.compose.runtime.MutableState
import com.brisania.earphonemodeoffon.feature.home.MainActivity

class ActionInvoker(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Each branch casts target to a different type, so target must match kind or invoke throws
        // ClassCastException.
        when (kind) {
            0 -> (target as (Boolean) -> Unit).invoke(true)
            1 -> (target as MutableState<FixState>).value = FixState.COMPLETED
            else -> (target as MainActivity).adManager.rateApp()
        }
    }
}
