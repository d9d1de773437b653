/*
 * Draws an icon with no content description at size iconMd, tinted with the given colour. A Box
 * centres it. Inside MenuCardContent's iconLg circle, this keeps the smaller icon in the middle of
 * the circle.
 */
package app.troubleshoot.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.adaptive.Dimens

@Composable
fun MenuScaffoldContent(
    state: Dimens,
    icon: ImageVector,
    tint: Color
) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(state.iconMd),
            tint = tint
        )
    }
}
