/*
 * Acts on the held target according to kind. Kind 0 forwards the Boolean argument to a (Boolean)
 * -> Unit, and kind 1 invokes a ResultAction and ignores the argument. Kind 2 passes 0f to the
 * scope's j when a MutableState<Boolean> is true, or 1f otherwise. Any other kind hands STYLE_KEY
 * and an AudioMode name to d. An argument of the wrong type throws ClassCastException.
 */
package onboarding

import Y1.a_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.actions2.ResultAction
import app.widget.settings.AudioMode
import app.widget.settings.WidgetSettings

// One callback class shared by several call sites; [kind] selects the behaviour.
class SwitchCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val isChecked = it as Boolean
                (target as (Boolean) -> Unit).invoke(isChecked)
            }

            1 -> {
                val granted = it as Boolean
                (target as ResultAction).invoke()
            }

            2 -> {
                val state = it as GraphicsLayerScope
                state.j(if ((target as MutableState<Boolean>).value) 0f else 1f)
            }

            else -> {
                val editor = it as a_2
                editor.d(WidgetSettings.STYLE_KEY, (target as AudioMode).name)
            }
        }
    }

}
