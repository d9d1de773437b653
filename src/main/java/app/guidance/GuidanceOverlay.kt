/*
 * Draws a full-screen guidance layer: a dark scrim with a hole around the step's target, pulsing
 * halo rings around that hole, and a card with the step's texts, progress and Skip/Next buttons.
 * The layer consumes taps itself, so only the two buttons react, and they just call onSkip and
 * onNext. Both halo animations come from one infinite transition and are read inside the Canvas.
 * The card goes to the top or bottom edge, whichever half of the screen the target is not in.
 */
package app.guidance

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun GuidanceOverlay(
  step: GuidanceStep,
  stepIndex: Int,
  stepCount: Int,
  screenHeight: Float,
  onNext: () -> Unit,
  onSkip: () -> Unit,
) {
  val infiniteTransition = rememberInfiniteTransition(label = "halo")
  // Pulses ring opacity from 0.3 to 0.8 and back over one second each way.
  val haloAlpha by infiniteTransition.animateFloat(
    initialValue = 0.3f,
    targetValue = 0.8f,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = 1000,
      ),
      repeatMode = RepeatMode.Reverse,
    ),
    label = "haloAlpha",
  )

  // Grows the rings outward by up to 8 px and back, in step with the opacity pulse.
  val haloExpand by infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = 8f,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = 1000,
      ),
      repeatMode = RepeatMode.Reverse,
    ),
    label = "haloExpand",
  )

  val scrimColor = Color.Black.copy(alpha = 0.65f)
  val haloColor = MaterialTheme.colorScheme.primary
  val surfaceColor = MaterialTheme.colorScheme.surface

  val targetBounds = step.targetBounds
  // Pads the target by 8 px on every side, so the hole and rings leave a margin around it.
  val expandedBounds = Rect(
    left = targetBounds.left - 8f,
    top = targetBounds.top - 8f,
    right = targetBounds.right + 8f,
    bottom = targetBounds.bottom + 8f,
  )
  // With indication set to null below, taps on the scrim show no ripple.
  val transparentInteractionSource = remember { MutableInteractionSource() }
  Box(
    modifier = Modifier
      .fillMaxSize()
      // Swallows taps so the screen underneath can't be used while guidance is shown.
      .clickable(
        interactionSource = transparentInteractionSource,
        indication = null,
      ) { },
    contentAlignment = Alignment.TopStart,
  ) {
    Canvas(modifier = Modifier.fillMaxSize()) {
      val width = size.width
      val height = size.height
      // Clamps the hole to the canvas so the strip sizes below never go negative or past the
      // edges.
      val holeTop = expandedBounds.top.coerceAtLeast(0f)
      val holeBottom = expandedBounds.bottom.coerceAtMost(height)
      val holeLeft = expandedBounds.left.coerceAtLeast(0f)
      val holeRight = expandedBounds.right.coerceAtMost(width)
      // A target lying wholly off the top or bottom gives zero height here, so the side strips
      // draw nothing.
      val holeHeight = (holeBottom - holeTop).coerceAtLeast(0f)

      // Top region
      drawRect(color = scrimColor, topLeft = Offset.Zero, size = Size(width, holeTop))

      // Bottom region
      drawRect(
        color = scrimColor,
        topLeft = Offset(0f, holeBottom),
        size = Size(width, (height - holeBottom).coerceAtLeast(0f)),
      )

      // Left region
      drawRect(
        color = scrimColor,
        topLeft = Offset(0f, holeTop),
        size = Size(holeLeft, holeHeight),
      )

      // Right region
      drawRect(
        color = scrimColor,
        topLeft = Offset(holeRight, holeTop),
        size = Size((width - holeRight).coerceAtLeast(0f), holeHeight),
      )
      // Three rings. With haloExpand at 0 they sit 4, 8 and 12 px outside the hole, and at
      // haloAlpha 0.8 their alpha is 0.8, 0.4 and about 0.27, so the outer rings are fainter.
      for (i in 1..3) {
        val offset = (haloExpand + (i * 4f))
        val strokeAlpha = haloAlpha / i.toFloat()
        // The corner radius grows with the offset, so each ring follows the rounded outline at its
        // distance.
        val haloRadius = step.cornerRadius + offset
        val haloPath = Path().apply {
          addRoundRect(
            roundRect = RoundRect(
              left = expandedBounds.left - offset,
              top = expandedBounds.top - offset,
              right = expandedBounds.right + offset,
              bottom = expandedBounds.bottom + offset,
              cornerRadius = CornerRadius(haloRadius, haloRadius),
            ),
            direction = Path.Direction.CounterClockwise,
          )
        }
        drawPath(
          path = haloPath,
          color = haloColor.copy(alpha = strokeAlpha),
          style = Stroke(width = 2f),
        )
      }
    }
    // Compares the hole's vertical centre with half of screenHeight, which must be in the same
    // units as targetBounds. With height 2000 and a target from 1500 to 1600, 3100 > 2000, so the
    // card goes to the top.
    Surface(
      modifier = Modifier
        .align(
          if (expandedBounds.top + expandedBounds.bottom > screenHeight) {
            Alignment.TopCenter
          } else {
            Alignment.BottomCenter
          }
        )
        .padding(horizontal = 16.dp, vertical = 16.dp)
        .fillMaxWidth(),
      shape = RoundedCornerShape(12.dp),
      color = surfaceColor,
      tonalElevation = 4.dp,
      shadowElevation = 8.dp,
    ) {
      Column(
        modifier = Modifier.padding(16.dp)
      ) {
        Text(
          text = step.title,
          color = MaterialTheme.colorScheme.onSurface,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.titleSmall,
        )
        // An empty Spacer with 4 dp vertical padding is 8 dp tall, and the one further down is 16
        // dp.
        Spacer(modifier = Modifier.padding(vertical = 4.dp))
        Text(
          text = step.description,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        Row(
          modifier = Modifier.padding(top = 4.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // stepIndex is zero-based and is shown one-based. The weight pushes both buttons to the
          // right end.
          Text(
            text = "${stepIndex + 1}/$stepCount",
            modifier = Modifier.weight(1f, fill = true),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
          )
          // Label content comes from SkipButtonHolder's shared lambda.
          OutlinedButton(
            onClick = onSkip,
            contentPadding = ButtonDefaults.TextButtonContentPadding,
            content = SkipButtonHolder.skipButtonContent,
          )
          Button(
            onClick = onNext,
            contentPadding = ButtonDefaults.TextButtonContentPadding,
          ) {
            Text(
              text = if (stepIndex == stepCount - 1) {
                "Got it"
              } else {
                "Next"
              },
              style = MaterialTheme.typography.labelMedium,
            )
          }
        }
      }
    }
  }
}
