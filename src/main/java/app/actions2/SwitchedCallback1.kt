/*
 * Packs four unrelated one-argument callbacks into one class, chosen by index. Index 0 forwards a
 * Short to an external helper, and 1 builds the dispose handler for an audio route controller.
 * Index 2 scales a graphics layer, and any other index appends a string to a captured list.
 */
package app.actions2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.audio.routing.AudioRouteController
import app.premium.ui2.AudioBackHandler
import com.inmobi.media.He
import com.inmobi.media.qe

// Runs one of several one-argument callbacks, chosen by [index], on the captured value.
class SwitchedCallback1(
    val captured: Any?,
    val index: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val he = value as Short
                val me = captured as He
                return qe.a(me, he)
            }
            1 -> {
                // The scope is only cast; nothing from it is used.
                value as DisposableEffectScope
                val me = captured as AudioRouteController
                // The effect's setup: the returned handler releases the controller when the effect
                // is disposed.
                return AudioBackHandler(me)
            }
            2 -> {
                val layer = value as GraphicsLayerScope
                val me = captured as State<Number>

                // Both axes take the same state value as a Float, so the scaling is uniform; 1.2
                // enlarges by 20% in both directions.
                layer.scaleX = me.value.toFloat()

                layer.scaleY = me.value.toFloat()

                return Unit
            }
            else -> {
                val he = value as String
                // The captured list itself is changed, so whoever holds it sees each added string.
                val me = captured as ArrayList<String>
                me.add(he)
                return Unit
            }
        }
    }
}
