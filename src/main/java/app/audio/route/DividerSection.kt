/*
 * Composable header icon drawn at the theme's header icon size, with its own colors and no
 * accessibility label.
 */
package app.audio.route

import app.adaptive.Dimens
import app.icons.dividerIcon
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Header icon sized by the theme dimensions.
 */
class DividerSection(val theme: Dimens) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 2.dp padding applies inside the fixed size, so the drawn vector is 4.dp smaller than
        // headerIconSize each way, and Color.Unspecified keeps the vector's original colors.
        Icon(
            imageVector = dividerIcon(),
            contentDescription = null,
            modifier = Modifier.size(theme.headerIconSize).padding(2.dp),
            tint = Color.Unspecified
        )
    }
}
