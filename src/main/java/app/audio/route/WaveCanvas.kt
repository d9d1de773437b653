/*
 * A drawing callback that paints nothing unless visible is true. It draws three white arcs that
 * share one start angle and a 140° sweep. Each arc is inset so that all are centred on the canvas,
 * and the alpha drops as the arcs grow, giving a fading ripple.
 */
package app.audio.route

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws three nested, fading arcs; [flipped] decides the side they open to.
 */
class WaveCanvas(
    private val visible:   Boolean,
    private val flipped:   Boolean,
    private val waveAlpha: Float
) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        if (visible) {
            with(drawScope) {
                // Each arc sweeps 140°, so -70f centres it on 0° (the right side, since Compose
                // angles run clockwise from three o'clock), and 110f centres it on 180° (the left
                // side).
                val startAngle = if (flipped) 110f else -70f
                val stroke = Stroke(
                    width = 2.dp.toPx(),
                    cap = StrokeCap.Round
                )
                // Inner arc: a 30% inset on each side leaves a box 40% of the canvas. For a 100px
                // canvas that gives topLeft (30,30) and size 40x40, drawn at 90% of waveAlpha.
                drawArc(
                    color = Color.White.copy(
                        alpha = waveAlpha * 0.9f
                    ),
                    startAngle = startAngle,
                    sweepAngle = 140f,
                    useCenter = false,
                    topLeft = Offset(
                        size.width * 0.3f,
                        size.height * 0.3f
                    ),
                    size = Size(
                        size.width * 0.4f,
                        size.height * 0.4f
                    ),
                    style = stroke
                )
                // Middle arc: a 15% inset leaves 70%, so on the same 100px canvas it spans (15,15)
                // to (85,85) at 60% of waveAlpha.
                drawArc(
                    color = Color.White.copy(
                        alpha = waveAlpha * 0.6f
                    ),
                    startAngle = startAngle,
                    sweepAngle = 140f,
                    useCenter = false,
                    topLeft = Offset(
                        size.width * 0.15f,
                        size.height * 0.15f
                    ),
                    size = Size(
                        size.width * 0.7f,
                        size.height * 0.7f
                    ),
                    style = stroke
                )
                // Outer arc: it fills the whole canvas at 30% of waveAlpha with a thinner 1.5dp
                // stroke. The stroke is centred on the path, so half its width lies beyond the
                // canvas edge.
                drawArc(
                    color = Color.White.copy(
                        alpha = waveAlpha * 0.3f
                    ),
                    startAngle = startAngle,
                    sweepAngle = 140f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(
                        size.width,
                        size.height
                    ),
                    style = Stroke(
                        width = 1.5.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
