/*
 * One overlay step: the rectangle to uncover, the card texts and the halo corner radius.
 */
package app.guidance

import androidx.compose.ui.geometry.Rect

data class GuidanceStep(
  val targetBounds: Rect,
  val title: String,
  val description: String,
  val cornerRadius: Float,
)
