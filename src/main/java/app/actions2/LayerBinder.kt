/*
 * One-argument callback that switches on mode. Mode 0 forwards a native ad to Uc_2.e. Mode 1
 * scales a graphics layer evenly from a numeric state. Other modes build an onGloballyPositioned
 * modifier that stores the element's bounds in the map under the given key.
 */
package app.actions2

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Uc_2

class LayerBinder(
    private val source: Any?,
    private val mode: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> Uc_2.e(
            source as Uc_2,
            p1 as InMobiNative,
        )

        1 -> (p1 as GraphicsLayerScope).let { layer ->
            val scaleState = source as State<*>
            layer.scaleX = (scaleState.value as Number).toFloat()
            // Both axes use the same state value, so a state of 1.5 gives scaleX = scaleY = 1.5f.
            layer.scaleY = (scaleState.value as Number).toFloat()
        }

        else -> Modifier.onGloballyPositioned(
            DevFeatureHandler(1, source as SnapshotStateMap<*, *>, p1 as String)
                as (LayoutCoordinates) -> Unit,
        )
    }
}
