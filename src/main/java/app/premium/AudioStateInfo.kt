/*
 * Holds the icon, color and status text shown for one audio state.
 */
package app.premium

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class AudioStateInfo(
    val icon: ImageVector,
    val color: Color,
    val statusText: String
)
