/*
 * A composable callable that shows one large filled check-circle icon centred in a Box. Its size
 * comes from dimens.iconLg, and its tint is a fixed ARGB color literal rather than a theme color.
 */
package app.audio.route

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adaptive.Dimens

class ContentColumn(
    private val dimens: Dimens
) {
    @Composable
    operator fun invoke() {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(
                    dimens.iconLg
                ),
                tint = Color(
                    0xFF4CAF50
                )
            )
        }
    }
}
