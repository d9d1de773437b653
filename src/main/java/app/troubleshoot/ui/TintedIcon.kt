/*
 * Draws a decorative icon at dimens.iconLg, tinted with the passed color inside a centering Box.
 * It uses the same size and null description as the icon in LabeledIcon but has no label or
 * padding.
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
fun TintedIcon(dimens: Dimens, icon: ImageVector, color: Color) =
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(dimens.iconLg),
            tint = color
        )
    }
