package app.audio.route

import app.adaptive.Dimens
import app.icons.dividerIcon
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Header icon sized by the theme dimensions.
 */
class DividerSection(val theme: Dimens) : (Composer, Int) -> Unit {
    /**
     * Color.Unspecified keeps the vector's own colors; the 2.dp padding sits inside the header
     * size, shrinking the drawn icon.
     */
    override fun invoke(c: Composer, s: Int) {
        Icon(
            imageVector = dividerIcon(),
            contentDescription = null,
            modifier = Modifier.size(theme.headerIconSize).padding(2.dp),
            tint = Color.Unspecified
        )
    }
}
