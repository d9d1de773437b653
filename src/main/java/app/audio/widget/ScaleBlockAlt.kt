/*
 * Graphics-layer block that applies a fixed horizontal scale and leaves every other layer property
 * unchanged.
 */
package app.audio.widget

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleBlockAlt(
    private val scale: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope): Unit = p1.run {
        scaleX = scale
    }
}
