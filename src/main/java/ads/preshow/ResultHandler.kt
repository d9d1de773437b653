/*
 * Toggle stops the click sound and maps a match to COMPLETED and anything else to NOT_FIXED.
 * Measure stores a layout's bounds in root coordinates together with its height in pixels.
 */
package ads.preshow

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.runtime.MutableState
import com.galtafen.core.util.ClickSound

class ResultHandler {

    class Toggle(
        private val clickSound: ClickSound,
        private val resultState: MutableState<FixState>,
    ) : (Boolean) -> Unit {

        override operator fun invoke(matched: Boolean) {
            clickSound.stop()
            resultState.value = if (matched) FixState.COMPLETED else FixState.NOT_FIXED
        }
    }

    class Measure(
        private val resultState: MutableState<Rect>,
        private val heightState: MutableState<Float>,
    ) : (LayoutCoordinates) -> Unit {

        override operator fun invoke(coordinates: LayoutCoordinates) {
            // Passing true clips the box to the layouts in between, so a partly hidden layout
            // reports only its visible part.
            val bounds = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
            resultState.value = bounds
            heightState.value = coordinates.size.height.toFloat()
        }
    }
}
