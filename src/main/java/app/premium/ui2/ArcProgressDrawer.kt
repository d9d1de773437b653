/*
 * Draws a round-capped gauge on a Compose canvas. A fixed 270-degree track arc starts at 135
 * degrees. A second arc starts at the same angle and takes its sweep from progressState, which is
 * read on every draw. Both arcs use the same inset oval, so the progress arc lies exactly on top
 * of the track.
 */
package app.premium.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.State

class ArcProgressDrawer(
    private val strokeWidth: Dp,
    private val trackColor: Color,
    private val progressColor: Color,
    private val progressState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Draw track
        val strokeWidthPx = with(drawScope) { strokeWidth.toPx() }
        // Half the stroke width. Offsetting the oval by this amount and shrinking it by one full
        // stroke keeps the centred stroke inside the canvas. For example, an 8px stroke on a
        // 100x100 canvas gives an oval at (4,4) sized 92x92.
        val radius = strokeWidthPx / 2
        val trackStyle = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
        drawScope.drawArc(
            color = trackColor,
            startAngle = 135f,
            sweepAngle = 270f,
            useCenter = false,
            topLeft = Offset(radius, radius),
            size = Size(drawScope.size.width - strokeWidthPx, drawScope.size.height - strokeWidthPx),
            style = trackStyle
        )

        // Draw progress
        val progress = progressState.value
        val progressStyle = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
        // The state value is passed straight through as degrees, so a value of 135f fills half of
        // the 270-degree track.
        drawScope.drawArc(
            color = progressColor,
            startAngle = 135f,
            sweepAngle = progress,
            useCenter = false,
            topLeft = Offset(radius, radius),
            size = Size(drawScope.size.width - strokeWidthPx, drawScope.size.height - strokeWidthPx),
            style = progressStyle
        )
    }
}
