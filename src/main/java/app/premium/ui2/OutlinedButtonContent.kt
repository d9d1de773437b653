/*
 * Fills the outlined button in the promo card with an info icon and a medium-weight label,
 * separated by a small spacer. Sizes come from the shared dimensions.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

@Composable
fun OutlinedButtonContent(settings: Dimens) {
    // The null content description keeps screen readers on the text label only.
    Icon(
        imageVector = Icons.Filled.Info,
        contentDescription = null,
        modifier = Modifier.size(settings.iconSm),
        tint = Color(0xFFD32F2F)
    )
    Spacer(modifier = Modifier.width(settings.spacingSm))
    // The label uses the same color literal as the icon, so change both together to keep them
    // matching.
    Text(
        text = stringResource(id = 2131886534),
        color = Color(0xFFD32F2F),
        fontWeight = FontWeight.Medium
    )
}
