/*
 * Draws the orange AutoFixHigh icon at dimens.iconMd inside a Box that centers it. The content
 * description is null, so accessibility services treat it as decorative.
 */
package app.troubleshoot.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoFixHigh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adaptive.Dimens

@Composable
fun DefaultIcon(dimens: Dimens) = Box(contentAlignment = Alignment.Center) {
    Icon(
        imageVector = Icons.Filled.AutoFixHigh,
        contentDescription = null,
        modifier = Modifier.size(dimens.iconMd),
        tint = Color(0xFFFF9800)
    )
}
