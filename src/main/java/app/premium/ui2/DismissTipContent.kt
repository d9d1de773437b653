/*
 * Draws the close icon that InfoCardContent puts inside its dismiss IconButton, sized by d.iconSm;
 * the string is the icon's content description for accessibility.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adaptive.Dimens

@Composable
fun DismissTipContent(d: Dimens) {
    Icon(Icons.Filled.Close, "Dismiss tip", Modifier.size(d.iconSm), Color.Gray)
}
