package theme

import androidx.compose.ui.graphics.Color

/** The button row of a dialog card, a lighter band under its grey body. */
val DialogButtonRowColor = Color(0xFFEEEEEE)
