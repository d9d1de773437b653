package app.premium.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon parameters of a history entry: the icon, the string resource of its label (null when the
 * type has none) and the tint.
 */
internal class IconSpec(
    val painter: ImageVector,
    val labelRes: Int?,
    val tintColor: Color
)
