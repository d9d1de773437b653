/*
 * Keeps the Skip button's label as one shared lambda, which is passed straight into
 * OutlinedButton's content slot in GuidanceOverlay.
 */
package app.guidance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SkipButtonHolder {
  val skipButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
      text = "Skip",
      style = MaterialTheme.typography.labelMedium,
    )
  }
}
