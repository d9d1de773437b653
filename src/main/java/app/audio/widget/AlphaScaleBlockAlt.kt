/*
 * Graphics-layer block that reads the alpha from a Compose State each time it runs and applies a
 * fixed horizontal scale.
 */
package app.audio.widget

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaScaleBlockAlt(
    private val scale: Float,
    private val alphaState: State<Float>

) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope): Unit = p1.run {
        alpha = alphaState.value
        scaleX = scale
    }
}
