package ads.preshow

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import c0.r0_2
import com.galtafen.core.util.ClickSound

class ResultHandler {

    class Toggle(
        private val clickSound: ClickSound,
        private val resultState: r0_2<FixState>,
    ) : (Boolean) -> Unit {

        /**
         * The click sound is stopped before the result state changes.
         */
        override operator fun invoke(matched: Boolean) {
            clickSound.stop()
            resultState.value = if (matched) FixState.COMPLETED else FixState.NOT_FIXED
        }
    }

    class Measure(
        private val resultState: r0_2<Rect>,
        private val heightState: r0_2<Float>,
    ) : (LayoutCoordinates) -> Unit {

        override operator fun invoke(coordinates: LayoutCoordinates) {
            // The bounds are in root coordinates and are clipped to the visible area.
            val bounds = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
            resultState.value = bounds
            heightState.value = coordinates.size.height.toFloat()
        }
    }
}
