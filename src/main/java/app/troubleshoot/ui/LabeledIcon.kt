/*
 * Lays out an icon and a bold label side by side, both tinted with the passed color. The icon is
 * dimens.iconLg and is marked decorative, and a spacingXs gap separates it from the text.
 */
package app.troubleshoot.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens

@Composable
fun LabeledIcon(dimens: Dimens, icon: ImageVector, color: Color, text: String) =
    Row(modifier = Modifier.padding(dimens.spacingSm)) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(dimens.iconLg),
            tint = color
        )
        Spacer(modifier = Modifier.width(dimens.spacingXs))
        Text(
            text = text,
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
    }
