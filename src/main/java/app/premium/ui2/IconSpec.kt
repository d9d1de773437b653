package app.premium.ui2

import androidx.compose.ui.graphics.painter.Painter

/**
 * Icon parameters; a null size leaves sizing to the caller, and the tint is a packed ARGB value.
 */
internal class IconSpec(
    val painter: Painter,
    val sizeDp: Int?,
    val tintColor: Long // ARGB hex (e.g. 0xFFFFFFFF)
)
